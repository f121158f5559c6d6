// Shell: filled in by the home tab and online wallpapers issue.
package com.applovin.exoplayer2.ui;

public final class n_2 implements Runnable {
    public n_2(Object target, int type) {
    }

    @Override
    public void run() {
    }
}
