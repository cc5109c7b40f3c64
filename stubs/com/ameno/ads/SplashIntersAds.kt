// Stand-in for the maker's ad library (com.ameno.ads): the splash interstitial flow. It loads the
// splash pool (AdDialogManager.splashPool), shows its ad when one is Ready within
// AdDialogManager.timeoutMs, and otherwise reports the failure, so the splash screen moves on.
// With the Google Mobile Ads stand-in no ad is ever Ready.
package com.ameno.ads

import ads.core.AdEventListener
import ads.dialog.AdDialogManager
import ads.dialog.InterstitialSafety
import android.app.Activity
import app.ads.AdCallbackWrapper
import com.ameno.ads.base.AdStatus
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object SplashIntersAds {
    enum class ShowStatus {
        NONE,
        SHOWED,
        FAIL
    }

    /** Calls back on the main thread: a show, or one failure to load. */
    @JvmStatic
    fun start(activity: Activity, listener: AdEventListener) {
        val callback = AdCallbackWrapper(3, listener, activity.applicationContext)
        val pool = AdDialogManager.splashPool
        AdDialogManager.failed = false
        AdDialogManager.showStatus.value = ShowStatus.NONE
        AdDialogManager.interstitialAd = AdDialogManager.scope.launch {
            val status = if (pool == null || !pool.enabled) null else withTimeoutOrNull(AdDialogManager.timeoutMs) {
                pool.load(activity.applicationContext, AdDialogManager.timeoutMs, 1, null)
                pool.statusFlow.first { it == AdStatus.Ready || it == AdStatus.Expire }
            }
            AdDialogManager.splashShown = true
            if (pool != null && status == AdStatus.Ready) {
                pool.showAds(activity, false, false, callback)
            } else {
                callback.onAdFailedToLoad(pool?.units?.firstOrNull()?.adUnitId ?: "", LoadAdError.noFill())
            }
        }
    }

    /** Closes the splash loading dialog after its interstitial, which starts the safe interval. */
    class DelayedDismiss : Runnable {
        override fun run() {
            AdDialogManager.dialog?.dismiss()
            AdDialogManager.dialog = null
            InterstitialSafety.splashClosedAt = System.currentTimeMillis()
        }
    }
}
