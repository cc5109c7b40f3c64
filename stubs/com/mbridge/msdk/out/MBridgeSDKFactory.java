// Stand-in for the Mintegral ad network SDK (not served here): it keeps the consent status it is
// given and serves no ad.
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
        private int consentStatus;

        public void setConsentStatus(Context context, int status) {
            this.consentStatus = status;
        }
    }
}
