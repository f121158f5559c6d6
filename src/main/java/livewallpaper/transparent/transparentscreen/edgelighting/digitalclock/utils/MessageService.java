package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Handles incoming cloud messages and token refreshes by logging them only. Nothing is stored.
 */
public class MessageService extends FirebaseMessagingService {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("SERVICE", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Logged only when the data map is non-empty.
            Log.d("SERVICE", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("SERVICE", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    // Logs a refreshed registration token.
    @Override
    public final void onNewToken(String token) {
        // Called with the new registration token, which is written to the debug log.
        Log.d("SERVICE", "Refreshed token: " + token);
    }
}
