/*
 * Logs, as an error, that one ad unit's load was canceled, with the cancel cause's message when
 * there is one.
 */
package ads.interstitial.coroutines

import ads.interstitial.pool.AdUnitSpec
import android.util.Log

class LoadCancelLogger(private val unit: AdUnitSpec) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Log.e("ads_IntersAdUnit", "loadAd: ${unit.label} canceled: ${cause?.message}")
    }
}
