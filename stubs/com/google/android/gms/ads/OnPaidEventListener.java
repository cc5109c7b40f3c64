// Stand-in for Google Mobile Ads (com.google.android.gms.ads): revenue of an ad.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
