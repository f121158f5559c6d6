package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import ec.x;

public class MessageService extends FirebaseMessagingService {

    @Override
    public void d(x message) {
        Log.d("SERVICE", "From: " + message.c.getString("from"));
        // The data payload is logged only when it holds at least one entry.
        if (message.getData().size() > 0) {
            Log.d("SERVICE", "Message data payload: " + message.getData());
        }

        // The field of h() is read only after a null check.
        if (message.h() != null) {
            Log.d("SERVICE", "Message Notification Body: " + message.h().a);
        }
    }

    @Override
    public void e(String s) {
        Log.d("SERVICE", "Refreshed token: " + s);
    }

}
