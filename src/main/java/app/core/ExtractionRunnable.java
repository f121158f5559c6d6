/*
 * Runs one file extraction on whatever thread executes it, passing the task's file id, size and
 * pack name to the extractFile method of the handler's storage manager.
 */
package app.core;

public final class ExtractionRunnable implements Runnable {
    public final FileTaskHandler extractor;

    public final FileExtractionTask task;

    public ExtractionRunnable(FileTaskHandler fileTaskHandler, FileExtractionTask fileExtractionTask) {
        this.extractor = fileTaskHandler;
        this.task = fileExtractionTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FileTaskHandler fileTaskHandler = this.extractor;
        FileExtractionTask fileExtractionTask = this.task;
        StorageManager2 storageManager = fileTaskHandler.storage;

        storageManager.extractFile(fileExtractionTask.fileId, fileExtractionTask.fileSize, fileExtractionTask.packName);
    }
}
