/*
 * Starts FCMService under Robolectric and checks that the current Firebase messaging token, and
 * any token later passed to onNewToken, end up stored as push_token in the preferences named
 * adjust_preferences.
 */
package ai.assistance.financial.tools.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @Test
    public void currentAndNewTokensAreHandedToAdjust() {
        FCMService service = Robolectric.setupService(FCMService.class);
        // Runs whatever the service posted to the main looper while it was being created, so the
        // current token has been handed over before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The attribution stand-in keeps the push token it was handed in its own preferences.
        SharedPreferences adjust = service.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE);
        String current = FirebaseMessaging.getInstance(FirebaseApp.getInstance()).getToken().getResult();
        assertNotNull(current);
        assertEquals(current, adjust.getString("push_token", null));

        // The new token overwrites the stored one at once, with no looper idle needed before the
        // check.
        service.onNewToken("new-token");
        assertEquals("new-token", adjust.getString("push_token", null));
    }
}
