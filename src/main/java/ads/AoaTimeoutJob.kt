/*
 * Waits the owner's timeout inside a coroutine, then reports a single failure if the load is still
 * waiting and active.
 */
package ads

import android.util.Log

import kotlinx.coroutines.delay

class AoaTimeoutJob(private val owner: AoaAdState) {

    suspend fun run() {

        delay(owner.timeoutMillis)

        if (owner.isWaiting && owner.isActive) {
            // Both flags are cleared before the callback, so later checks of these flags see the
            // load as finished.
            owner.isActive = false
            owner.isWaiting = false
            owner.callback.onFailed("Time out")
            Log.d("====Timeout","TimeOut")
        }
    }
}
