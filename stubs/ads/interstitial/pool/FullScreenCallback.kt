// Stand-in for the maker's ad library (com.ameno.ads): turns an interstitial's full-screen events
// into the pool listener's calls and marks the unit Shown.
package ads.interstitial.pool

import ads.core.AdEventListener
import com.ameno.ads.base.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    private val callback: AdEventListener,
    private val unit: AdUnitSpec
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        unit.mutableStatus.value = AdStatus.Shown
        callback.onAdShowed(unit.adUnitId)
    }

    override fun onAdImpression() = callback.onAdImpression(unit.adUnitId)

    override fun onAdClicked() = callback.onAdClicked(unit.adUnitId)

    override fun onAdDismissedFullScreenContent() {
        callback.onAdClosed()
        callback.onAdDismissed(unit.adUnitId)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        callback.onAdClosed()
        callback.onAdFailedToShow(unit.adUnitId, error)
    }
}
