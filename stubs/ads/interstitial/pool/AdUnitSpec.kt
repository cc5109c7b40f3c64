// Stand-in for the maker's ad library (com.ameno.ads): one interstitial ad unit. Its requests go
// to the Google Mobile Ads stand-in, which fills no ad, so a load ends in Expire.
package ads.interstitial.pool

import ads.core.AdEventListener
import ads.core.AdUnit
import android.content.Context
import android.util.Log
import com.ameno.ads.base.AdStatus
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class AdUnitSpec(adUnitId: String, label: String) : AdUnit(adUnitId, label) {

    /** Up to [factor] requests, each given [expireMillis]; Ready on the first ad, else Expire. */
    override suspend fun load(
        context: Context,
        expireMillis: Long,
        factor: Int,
        listener: AdEventListener?
    ): Boolean {
        mutableStatus.value = AdStatus.Loading
        var error = LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "$label timed out", LoadAdError.DOMAIN)
        repeat(maxOf(1, factor)) {
            when (val result = withTimeoutOrNull(expireMillis) { request(context) }) {
                is InterstitialAd -> {
                    ad = result
                    mutableStatus.value = AdStatus.Ready
                    listener?.onAdLoaded(adUnitId)
                    return true
                }
                is LoadAdError -> error = result
            }
        }
        Log.e("ads_IntersAdUnit", "loadAd: $label failed: ${error.message}")
        mutableStatus.value = AdStatus.Expire
        listener?.onAdFailedToLoad(adUnitId, error)
        return false
    }

    private suspend fun request(context: Context): Any = suspendCancellableCoroutine { continuation ->
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) = continuation.resume(ad)

            override fun onAdFailedToLoad(error: LoadAdError) = continuation.resume(error)
        })
    }
}
