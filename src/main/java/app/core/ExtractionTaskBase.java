/*
 * Base for queued extraction tasks. It fixes, at construction, the session id and pack name that
 * every task carries.
 */
package app.core;

/**
 * A task of the extraction queue: the session and the pack it belongs to.
 */
public abstract class ExtractionTaskBase {
    public final int sessionId;
    public final String packName;

    public ExtractionTaskBase(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.packName = packName;
    }
}
