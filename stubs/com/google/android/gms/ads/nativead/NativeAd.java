// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead): a loaded native ad's
// assets. The stand-in AdLoader fills no ad, so no instance is ever handed out.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
