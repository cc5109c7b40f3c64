// Stand-in for the maker's ad library (com.ameno.ads): the callbacks a pool or unit reports to.
// Every method does nothing unless a subclass overrides it.
package ads.core

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

abstract class AdEventListener {
    open fun onAdLoaded() {}
    // The id-carrying forms, which units call, reach the plain ones unless overridden.
    open fun onAdLoaded(adUnitId: String) = onAdLoaded()
    open fun onAdFailedToLoad(adUnitId: String, error: AdError) {}
    open fun onAdShowed(adUnitId: String) {}
    open fun onAdFailedToShow(adUnitId: String, error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdImpression(adUnitId: String) = onAdImpression()
    open fun onAdClicked(adUnitId: String) {}
    open fun onAdClosed() {}
    open fun onAdClosed(adUnitId: String) = onAdClosed()
    open fun onAdDismissed(adUnitId: String) {}
    open fun onPaidEvent(adValue: AdValue) {}
    open fun onPaidEventWithInfo(adValue: AdValue, responseInfo: ResponseInfo?) {}
}
