// Stand-in for the maker's ad library (com.ameno.ads): hands an interstitial's revenue to the
// pool's listener.
package ads.interstitial.pool

import ads.core.AdEventListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

class PaidEventCallback(
    private val callback: AdEventListener,
    private val ad: InterstitialAd
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        callback.onPaidEvent(value)
        callback.onPaidEventWithInfo(value, ad.responseInfo)
    }
}
