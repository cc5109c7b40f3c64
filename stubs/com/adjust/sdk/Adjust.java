// Stand-in for the Adjust attribution SDK: nothing is sent to a server. It keeps
// the push token in its own preferences file, and logs the start-up and the sharing options.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    private Adjust() {
    }

    /**
     * Keeps the config only to flag sharing calls made earlier, whereas the Adjust SDK starts
     * tracking here.
     */
    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "initSdk token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    public static void setPushToken(String token, Context context) {
        context.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("push_token", token)
                .apply();
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        Log.i(TAG, "third-party sharing enabled=" + sharing.isEnabled + " options=" + sharing.granularOptions
                + (config == null ? " (before initSdk)" : ""));
    }
}
