/*
 * Logs incoming push messages and refreshed registration tokens under the tag SERVICE; nothing
 * else is done with them.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("SERVICE", "From: " + message.getFrom());
        // The data payload is logged only when it has at least one entry.
        if (message.getData().size() > 0) {
            Log.d("SERVICE", "Message data payload: " + message.getData());
        }

        // The notification body is read only after a null check.
        if (message.getNotification() != null) {
            Log.d("SERVICE", "Message Notification Body: " + message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("SERVICE", "Refreshed token: " + token);
    }

}
