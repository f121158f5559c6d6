/*
 * Runs one of three jobs chosen by kind. Kind 0 checks a bundle through the manager's session
 * state. If the check passes and no other loop is active, it drains the extraction task queue and
 * sends each task to the handler for its type. Kind 1 passes an intent to an IntentTaskRunner's
 * handler. Kind 2 delivers a task result to a success listener under a lock.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import common.Logger;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object job;
    public final Object target;

    /**
     * The job and target types depend on kind: a manager and a bundle for 0, a runner and an
     * intent for 1.
     */
    public TaskRunnable(int kind, Object severity, Object logger) {
        this.kind = kind;
        this.job = severity;
        this.target = logger;
    }

    public void run() {
        int kind = this.kind;
        if (kind == 0) {
            AssetPackManager assetPackManager = (AssetPackManager) this.job;
            Bundle bundle = (Bundle) this.target;
            SessionState sessionState = assetPackManager.sessionState;
            if ((Boolean) sessionState.execute(new y4.t_2(1, sessionState, bundle))) {
                ExtractorLooper extractorLooper = assetPackManager.extractorLooper;
                Logger logger = ExtractorLooper.LOG;
                logger.debug("Run extractor loop", new Object[0]);
                // compareAndSet lets only one caller enter the loop; a concurrent run logs and
                // returns.
                if (extractorLooper.looping.compareAndSet(false, true)) {
                    while (true) {
                        ExtractionTaskBase extractionTaskBase = null;
                        try {
                            extractionTaskBase = extractorLooper.taskQueue.next();
                        } catch (ExtractionException e) {
                            ExtractorLooper.LOG.warning("Error while getting next extraction task: %s", e.getMessage());
                            int errorCode = e.errorCode;
                            // Codes below zero, such as the default -1, are only logged.
                            if (errorCode >= 0) {
                                ((ExtractionListener) extractorLooper.taskFactory.get()).onError(errorCode);
                                // The error code is passed where reportError expects a session id.
                                extractorLooper.reportError(e.errorCode, e);
                            }
                        }
                        if (extractionTaskBase != null) {
                            try {
                                if (extractionTaskBase instanceof ZipTask) {
                                    extractorLooper.zipTaskHandler.handle((ZipTask) extractionTaskBase);
                                } else if (extractionTaskBase instanceof MetaTask) {
                                    extractorLooper.metaTaskHandler.handle((MetaTask) extractionTaskBase);
                                } else if (extractionTaskBase instanceof StorageTask) {
                                    extractorLooper.storageTaskHandler.handle((StorageTask) extractionTaskBase);
                                } else if (extractionTaskBase instanceof FileExtractionTask) {
                                    extractorLooper.fileTaskHandler.handle((FileExtractionTask) extractionTaskBase);
                                } else if (extractionTaskBase instanceof SliceTask) {
                                    extractorLooper.sliceTaskHandler.handle((SliceTask) extractionTaskBase);
                                } else if (extractionTaskBase instanceof DirectTask) {
                                    extractorLooper.directTaskHandler.handle((DirectTask) extractionTaskBase);
                                } else {
                                    ExtractorLooper.LOG.warning("Unknown task type: %s", extractionTaskBase.getClass().getName());
                                }
                            } catch (Exception error) {
                                ExtractorLooper.LOG.warning("Error during extraction task: %s", error.getMessage());
                                ((ExtractionListener) extractorLooper.taskFactory.get()).onError(extractionTaskBase.sessionId);
                                extractorLooper.reportError(extractionTaskBase.sessionId, error);
                            }
                        } else {
                            // An empty queue ends the loop and clears the flag so a later run can
                            // start a new one.
                            extractorLooper.looping.set(false);
                            return;
                        }
                    }
                } else {
                    logger.info("runLoop already looping; return", new Object[0]);
                }
            }
        } else if (kind == 1) {
            IntentTaskRunner intentTaskRunner = (IntentTaskRunner) this.job;
            Intent intent = (Intent) this.target;
            intentTaskRunner.handler.handle(intent);
        } else {
            // The listener is read and called while holding the completion source's lock, and
            // skipped if it is null.
            synchronized (((oa.k) this.target).b) {
                oa.c_2 onSuccessListener = ((oa.k) this.target).c;
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(((oa.q_2) this.job).a());
                }
            }
        }
    }

    /**
     * Fixes kind to 2, so run() takes the success-listener branch.
     */
    public TaskRunnable(oa.k taskCompletionSource, oa.q_2 task) {
        this.kind = 2;
        this.target = taskCompletionSource;
        this.job = task;
    }
}
