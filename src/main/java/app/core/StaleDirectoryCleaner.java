/*
 * Walks the storage manager's search directories. Each readable one is purged and gets a staleness
 * marker when its computed version differs from the current one, and then each child entry is
 * purged.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public final class StaleDirectoryCleaner implements Runnable {

    public final StorageManager2 storage;

    public StaleDirectoryCleaner(StorageManager2 storageManager) {
        this.storage = storageManager;
    }

    @Override
    public final void run() {
        StorageManager2 storageManager = this.storage;
        Iterator it = storageManager.searchDirectories().iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            // A null listing means the entry is not a readable directory, so it is skipped.
            if (file.listFiles() != null) {
                StorageManager2.purge(file);
                long version = StorageManager2.checksum(file, false);
                // Directories that don't match the current version get a staleness marker
                if (storageManager.versionSource.currentVersion() != version) {
                    // Example: a version of 3 gives the marker path <dir>/3/stale.tmp; if that
                    // subdirectory is absent, createNewFile throws and only a warning is logged.
                    File marker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                    try {
                        marker.createNewFile();
                    } catch (IOException e) {
                        StorageManager2.LOG.warning("Could not write staleness marker.");
                    }
                }
                for (File child : file.listFiles()) {
                    StorageManager2.purge(child);
                }
            }
        }
    }
}
