package ai.assistance.financial.tools.service;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import listeners.CompleteListener;

/**
 * Hands new tokens to Adjust, and hands non-empty message data to Adjust's uninstall-detection
 * check.
 */
public final class FCMService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // A message without data ends here and reaches no other handling.
        if (data.isEmpty()) {
            return;
        }
        Map<String, String> data2 = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data2, "remoteMessage.data");
        Adjust.isAdjustUninstallDetectionPayload(data2);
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
        // A completed task still notifies listeners that are added after it completes, so no
        // result is lost.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CompleteListener(this, 1));
    }
}
