/*
 * Adapts an AdEventListener for one of two pools and forwards each event to the wrapped listener
 * after side effects. Which constructor is used fixes the mode: the IntersAdPool one gives Inters,
 * the AnalyticsAdPool one gives Analytics. Side effects are stamping
 * InterstitialSafeTimer.lastShowTime on showed and dismissed, dismissing the pool's loadingDialog,
 * recording clicks or logging analytics events, and reloading the pool after an impression. In
 * Inters mode timer stamping follows the pool's disableCrossInterval; in Analytics mode it follows
 * skipShowTimer. The listener may be null, and every forward is null-safe.
 */
package ads.interstitial.pool

import ads.analytics.AnalyticsAdPool
import ads.AdClickTracker
import ads.core.AdEventListener
import ads.core.AdLoader
import tracking.AdAnalytics
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import ads.interstitial.InterstitialSafeTimer

class InterstitialCallbackWrapper : AdEventListener {
    private enum class Mode {
        Inters,
        Analytics
    }

    /**
     * Set once per constructor, so the casts of pool to IntersAdPool or AnalyticsAdPool in each
     * branch match the pool type that was passed in.
     */
    private val mode: Mode

    private val activity: Activity
    private val listener: AdEventListener?
    private val pool: AdLoader

    private val skipShowTimer: Boolean

    constructor(
        pool: IntersAdPool,
        listener: AdEventListener?,
        skipShowTimer: Boolean,
        activity: Activity
    ) : super() {
        mode = Mode.Inters
        this.pool = pool
        this.skipShowTimer = skipShowTimer
        this.listener = listener
        this.activity = activity
    }

    constructor(
        skipShowTimer: Boolean,
        listener: AdEventListener?,
        pool: AnalyticsAdPool,
        activity: Activity
    ) : super() {
        mode = Mode.Analytics
        this.skipShowTimer = skipShowTimer
        this.listener = listener
        this.pool = pool
        this.activity = activity
    }

    /**
     * Inters counts the click in AdClickTracker; Analytics logs an "<alias>_clicked" event. Both
     * modes then forward.
     */
    override fun onAdClicked(id: String) {
        when (mode) {
            Mode.Inters -> {
                AdClickTracker.recordClick()
                listener?.onAdClicked(id)
            }

            Mode.Analytics -> {
                AdAnalytics.logEvent("${(pool as AnalyticsAdPool).alias}_clicked")
                listener?.onAdClicked(id)
            }
        }
    }

    override fun onAdDismissed(id: String) {
        when (mode) {
            Mode.Inters -> {
                // In Inters mode skipShowTimer does not affect stamping; only disableCrossInterval
                // does.
                if (!(pool as IntersAdPool).disableCrossInterval) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show")
                    InterstitialSafeTimer.lastShowTime = System.currentTimeMillis()
                }
                listener?.onAdDismissed(id)
            }

            Mode.Analytics -> {
                if (!skipShowTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show")
                    InterstitialSafeTimer.lastShowTime = System.currentTimeMillis()
                }
                listener?.onAdDismissed(id)
            }
        }
    }

    override fun onAdFailedToShow(id: String, error: AdError) {
        when (mode) {
            Mode.Inters -> {
                val pool = pool as IntersAdPool
                // Any exception from dismiss is printed and swallowed, so the listener still
                // receives the failure. The field keeps its reference afterwards.
                if (pool.loadingDialog != null) {
                    try {
                        Log.e("@@@XXX", "adShown adFailToShow loadingDialog = ${pool.loadingDelayMs > 0}")
                        pool.loadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                listener?.onAdFailedToShow(id, error)
            }

            Mode.Analytics -> {
                listener?.onAdFailedToShow(id, error)
            }
        }
    }

    /**
     * Passed through unchanged in both modes.
     */
    override fun onAdFailedToLoad(id: String, error: AdError) {
        listener?.onAdFailedToLoad(id, error)
    }

    override fun onAdImpression(id: String) {
        when (mode) {
            Mode.Inters -> {
                listener?.onAdImpression(id)
                // Inters reloads the pool after an impression only when skipShowTimer is true,
                // while Analytics always reloads. Both use load's default expiry and factor.
                if (skipShowTimer) {
                    pool.load(activity, listener = listener)
                }
            }

            Mode.Analytics -> {
                AdAnalytics.logEvent("${(pool as AnalyticsAdPool).alias}_impression")
                listener?.onAdImpression(id)
                pool.load(activity, listener = listener)
            }
        }
    }

    /**
     * Inters drops this event, while onPaidEventWithInfo below does the reverse: Inters forwards
     * it and Analytics falls back to the AdEventListener default.
     */
    override fun onPaidEvent(adValue: AdValue) {
        when (mode) {
            Mode.Inters -> {}
            Mode.Analytics -> listener?.onPaidEvent(adValue)
        }
    }

    override fun onPaidEventWithInfo(adValue: AdValue, responseInfo: ResponseInfo?) {
        when (mode) {
            Mode.Inters -> listener?.onPaidEventWithInfo(adValue, responseInfo)
            Mode.Analytics -> super.onPaidEventWithInfo(adValue, responseInfo)
        }
    }

    override fun onAdShowed(id: String) {
        when (mode) {
            Mode.Inters -> {
                val pool = pool as IntersAdPool
                // The dismiss is posted to the main looper 500 ms later, and loadingDialog is read
                // when the runnable runs, not now.
                Handler(Looper.getMainLooper()).postDelayed({
                    pool.loadingDialog?.dismiss()
                }, 500)
                // onAdShowed and onAdDismissed both stamp InterstitialSafeTimer.lastShowTime, so the
                // later event wins.
                if (!pool.disableCrossInterval) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show")
                    InterstitialSafeTimer.lastShowTime = System.currentTimeMillis()
                }
                listener?.onAdShowed(id)
            }

            Mode.Analytics -> {
                if (!skipShowTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show")
                    InterstitialSafeTimer.lastShowTime = System.currentTimeMillis()
                }
                listener?.onAdShowed(id)
            }
        }
    }

    /**
     * Forwarded as is; the show failure paths call this just before onAdFailedToShow.
     */
    override fun onAdClosed() {
        listener?.onAdClosed()
    }


}
