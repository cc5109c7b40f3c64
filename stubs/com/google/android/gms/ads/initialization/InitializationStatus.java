// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization): the SDK's start-up
// result (no mediation adapters here, so it carries nothing).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
