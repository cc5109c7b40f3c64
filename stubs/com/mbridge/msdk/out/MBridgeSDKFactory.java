// Stand-in for the Mintegral ad network SDK (not served here): it serves no ad, so the consent
// status it is given is not kept.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    public static final class MBridgeSDK {
        public void setConsentStatus(Context context, int status) {
        }
    }
}
