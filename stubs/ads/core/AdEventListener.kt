// Stand-in for the maker's ad library (com.ameno.ads): the callbacks a pool or unit reports to.
// Every method does nothing unless a subclass overrides it.
package ads.core

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

abstract class AdEventListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adUnitId: String, error: AdError) {}
    open fun onAdShowed(adUnitId: String) {}
    open fun onAdFailedToShow(adUnitId: String, error: AdError) {}
    open fun onAdImpression(adUnitId: String) {}
    open fun onAdClicked(adUnitId: String) {}
    open fun onAdClosed() {}
    open fun onAdDismissed(adUnitId: String) {}
    open fun onPaidEvent(adValue: AdValue) {}
    open fun onPaidEvent(adValue: AdValue, responseInfo: ResponseInfo?) {}
}
