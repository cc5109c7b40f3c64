package ai.assistance.financial.tools.service;

import android.util.Log;

import c9.p_2;
import c9.q_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import k0.k_2;

import listeners.CompleteListener;

import q7.g_2;

/**
 * Hands new tokens to Adjust, and hands non-empty message data to Adjust's uninstall-detection
 * check.
 */
public final class FCMService extends FirebaseMessagingService {
    @Override
    public final void c(q_2 remoteMessage) {
        Map data = remoteMessage.getData();
        p_2.o(data, "remoteMessage.data");
        // A message without data ends here and reaches no other handling.
        if (((k_2) data).isEmpty()) {
            return;
        }
        Map data2 = remoteMessage.getData();
        p_2.o(data2, "remoteMessage.data");
        Util.isAdjustUninstallDetectionPayload(data2);
    }

    @Override
    public final void d(String token) {
        p_2.p(token, "token");
        Adjust.setPushToken(token, getApplicationContext());
        Log.e("@@@XXX", "onNewToken FCM = " + token);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        t3.b_2 store = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        // Instance obtained while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(g_2.c());
        }
        // Requests the token on the messaging executor and listens for the result.
        TaskCompletionSource source = new TaskCompletionSource<>();
        com.facebook.appevents.b_2 tokenTask = new com.facebook.appevents.b_2(18, messaging, source);
        messaging.f.execute(tokenTask);
        // The listener is added after the task was submitted. A TaskCompletionSource task still
        // notifies listeners that are added after it completes, so no result is lost.
        source.getTask().addOnCompleteListener(new CompleteListener(this, 1));
    }
}
