/*
 * Tracks a progress value per pack name, with additions made under the tracker's monitor.
 */
package app.core;

import java.util.HashMap;

public final class ProgressTracker {
    public final HashMap progressByPack;

    public ProgressTracker() {
        this.progressByPack = new HashMap();
    }

    public final synchronized void addPack(String packName) {
        // Adding a pack that is already known resets its progress to 0.0.
        this.progressByPack.put(packName, Double.valueOf(0.0d));
    }
}
