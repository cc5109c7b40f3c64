package ai.assistance.financial.tools.service;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import listeners.CompleteListener;

import com.google.firebase.FirebaseApp;

/**
 * Hands new tokens to Adjust, and hands non-empty message data to Adjust's uninstall-detection
 * check.
 */
public final class FCMService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // A message without data ends here and reaches no other handling.
        if (data.isEmpty()) {
            return;
        }
        Util.isAdjustUninstallDetectionPayload(data);
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Adjust.setPushToken(token, getApplicationContext());
        Log.e("@@@XXX", "onNewToken FCM = " + token);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseMessaging messaging;
        // Instance obtained while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Requests the token on the messaging executor and listens for the result.
        // The listener is added after the task was submitted. A TaskCompletionSource task still
        // notifies listeners that are added after it completes, so no result is lost.
        messaging.getToken().addOnCompleteListener(new CompleteListener(this, 1));
    }
}
