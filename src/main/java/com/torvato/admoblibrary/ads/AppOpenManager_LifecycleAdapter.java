/*
 * Forwards lifecycle events to the wrapped AppOpenManager. Only an ON_START event outside the
 * onAny pass reaches it, as a call to its onResume, and a non-null MethodCallsLogger can block a
 * repeat of that call for the same event.
 */
package com.torvato.admoblibrary.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass has no handler here, so it returns without calling anything.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Each method is dispatched only once per event; bit 1 marks it as already called
        boolean alreadyCalled = !logger.approveCall("onResume", 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onResume();
    }
  }
}
