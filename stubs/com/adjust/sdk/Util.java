// Stand-in for the Adjust attribution SDK's helpers.
package com.adjust.sdk;

import java.util.Map;

public final class Util {
    private Util() {
    }

    /** Whether a push message's data is the silent push that checks the app is still installed. */
    public static boolean isAdjustUninstallDetectionPayload(Map<String, String> data) {
        return data != null && data.containsKey("adjust_purpose");
    }
}
