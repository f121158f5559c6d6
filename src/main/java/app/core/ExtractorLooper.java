/*
 * Bundles the session state, the listener provider, the task queue and one handler per extraction
 * task type, all used by the extractor loop in TaskRunnable. It also marks a session as failed
 * when a task goes wrong. The looping flag lets only one loop run at a time.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import common.Lazy;
import common.Logger;

public final class ExtractorLooper {
    public static final Logger LOG = new Logger("ExtractorLooper");

    public final SessionState state;
    /**
     * Supplies the ExtractionListener that receives onError calls from the loop.
     */
    public final Lazy taskFactory;
    public final DirectTaskHandler directTaskHandler;
    public final TaskQueue taskQueue;
    public final SliceTaskHandler sliceTaskHandler;
    public final ZipTaskHandler zipTaskHandler;
    public final FileTaskHandler fileTaskHandler;
    public final MetaTaskHandler metaTaskHandler;
    public final StorageTaskHandler storageTaskHandler;
    /**
     * Starts false; TaskRunnable sets it with compareAndSet before looping and clears it when the
     * queue is empty.
     */
    public final AtomicBoolean looping;

    public ExtractorLooper(SessionState sessionState, Lazy lazy, ZipTaskHandler zipTaskHandler, MetaTaskHandler metaTaskHandler, StorageTaskHandler storageTaskHandler, FileTaskHandler fileTaskHandler, SliceTaskHandler sliceTaskHandler, DirectTaskHandler directTaskHandler, TaskQueue taskQueue) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.state = sessionState;
        this.taskFactory = lazy;

        this.zipTaskHandler = zipTaskHandler;
        this.metaTaskHandler = metaTaskHandler;
        this.storageTaskHandler = storageTaskHandler;
        this.fileTaskHandler = fileTaskHandler;
        this.sliceTaskHandler = sliceTaskHandler;
        this.directTaskHandler = directTaskHandler;
        this.taskQueue = taskQueue;
        this.looping = atomicBoolean;
    }

    /**
     * Writes the failure status under the session lock, then hands a follow-up to the session
     * state's execute method.
     */
    public final void reportError(int sessionId, Exception error) {

        SessionState sessionState;
        try {
            sessionState = this.state;
            try {
                sessionState.lock.lock();
                // Status code 5 is stored on the session's pack
                sessionState.getSession(sessionId).pack.status = 5;
            } finally {
                sessionState.lock.unlock();
            }
            SessionState currentState = this.state;
            currentState.execute(new f8.j_2(currentState, sessionId));
        } catch (ExtractionException e) {
            Logger logger = LOG;
            logger.warning("Error during error handling: %s", error.getMessage());
        }
    }
}
