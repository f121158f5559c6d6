/*
 * Describes one file to extract within a session: its id, expected size and an optional checksum,
 * plus the session id and name kept by ExtractionTaskBase.
 */
package app.core;

import androidx.annotation.Nullable;

public final class FileExtractionTask extends ExtractionTaskBase {

    public final int fileId;
    public final long fileSize;
    @Nullable
    public final String checksum;

    public FileExtractionTask(int sessionId, String name, int fileId, @Nullable String checksum, long fileSize) {
        super(sessionId, name);
        this.fileId = fileId;
        this.fileSize = fileSize;
        this.checksum = checksum;
    }
}
