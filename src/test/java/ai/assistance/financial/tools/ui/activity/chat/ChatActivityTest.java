package ai.assistance.financial.tools.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.prefs.AppPreferences;

/** The chat screen: asking, its notices, and reporting an answer. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Types text and taps send, past the click debounce. */
    static void send(ChatActivity activity, String text) {
        activity.binding.inputView.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.btnSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment dialog(ChatActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void notices_noNetworkLimitAndStreamError() throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();

        // A blank question sends nothing.
        send(activity, "   ");
        assertTrue(activity.getMessages().isEmpty());

        // No network: NoInternetDialog, nothing counted.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        send(activity, "How do loans work?");
        assertNotNull(dialog(activity, "NoInternetDialog"));
        assertTrue(activity.getMessages().isEmpty());
        shadowOf(cm).setActiveNetworkInfo(connected);

        // The limit reached inside the window: LimitDialog, the count stays.
        AppPreferences.setTimeChat(new SimpleDateFormat("yyyy/MM/dd, HH:mm").format(new Date()));
        AppPreferences.setCountChat(10);
        send(activity, "How do loans work?");
        assertNotNull(dialog(activity, "LimitDialog"));
        assertEquals(10, AppPreferences.getCountChat());
        assertTrue(activity.getMessages().isEmpty());

        // Under the limit, with an endpoint that refuses: the question is shown and counted, the
        // error marker opens ErrorDialog instead of becoming an answer, and history comes back.
        AppPreferences.setCountChat(3);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppPreferences.preferences.edit().putString(AppPreferences.endPoint.getFirst(), "http://localhost:" + closedPort + "/chat").commit();
        send(activity, "How do loans work?");
        waitFor(() -> dialog(activity, "ErrorDialog") != null && activity.binding.btnHistory.isEnabled());
        assertEquals(4, AppPreferences.getCountChat());
        assertEquals(1, activity.getMessages().size());
        assertEquals(1, activity.getMessages().get(0).type);
    }
}
