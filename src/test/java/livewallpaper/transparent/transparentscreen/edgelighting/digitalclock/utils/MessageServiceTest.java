/*
 * Checks what MessageService logs under the tag SERVICE when a push message or a new token
 * arrives. Each test builds a RemoteMessage from a plain bundle, sets up its own service, and
 * reads back the log lines Robolectric captured. The whole list is compared in order, so an extra
 * or reordered line fails the test.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {
    /**
     * Keeps only the message text of entries under the tag SERVICE, in the order they were logged.
     */
    private static List<String> logged() {
        return ShadowLog.getLogsForTag("SERVICE").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void logsSenderDataAndNotificationBody() {
        MessageService service = Robolectric.setupService(MessageService.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "12345");
        bundle.putString("score", "5");
        // The gcm.n. keys form the message's notification rather than its data, so the expected
        // data payload holds only score.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Hello");
        service.onMessageReceived(new RemoteMessage(bundle));
        assertEquals(List.of("From: 12345", "Message data payload: {score=5}", "Message Notification Body: Hello"), logged());
    }

    @Test
    public void messageWithoutDataOrNotificationLogsOnlyItsSenderAndTokensAreLogged() {
        MessageService service = Robolectric.setupService(MessageService.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "12345");
        service.onMessageReceived(new RemoteMessage(bundle));
        // With no data or notification keys, only the sender line comes before the token line.
        service.onNewToken("token-1");
        assertEquals(List.of("From: 12345", "Refreshed token: token-1"), logged());
    }
}
