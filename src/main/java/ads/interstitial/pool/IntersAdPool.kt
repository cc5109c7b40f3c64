/*
 * Keeps interstitial ad units under one alias, loads them by the chosen strategy and shows the
 * first ready one. showAds passes through a row of gates: pool enabled, splash and safety check,
 * pool status Ready, a ready unit, then the cross-interval timer. A failed gate reports onAdClosed
 * then onAdDismissed to the caller and stops. When every gate passes, reallyShowInter runs on the
 * main dispatcher: it may show a loading dialog, waits, then wraps the listener in an
 * InterstitialCallbackWrapper that the ad's callbacks report to. loadingDialog is shared state:
 * set here, dismissed by the wrapper when the ad shows or fails to show.
 */
package ads.interstitial.pool

import ai.assistance.financial.tools.R
import ads.core.AdEventListener
import ads.core.AdLoader
import ads.core.AdUnit
import ads.dialog.AdDialogManager
import ads.dialog.InterstitialSafety
import ads.interstitial.InterstitialSafeTimer
import app.dialogs.LoadingDialogs
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ameno.ads.base.AdLoadStrategy
import com.ameno.ads.base.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * loadingDelayMs of zero or less turns the loading dialog off, an empty loadingTextContent uses
 * the string resource, and disableCrossInterval both skips the interval gate and stops the wrapper
 * from stamping the timer. The default scope runs on IO under a SupervisorJob, so a failing child
 * coroutine does not cancel its siblings.
 */
class IntersAdPool @JvmOverloads constructor(
    units: Array<AdUnitSpec>,
    private val alias: String,
    enabled: Boolean,
    private val checkSafeWhenShow: Boolean = true,
    override val loadStrategy: AdLoadStrategy = AdLoadStrategy.Alternative,
    @JvmField var loadingDelayMs: Long = -1,
    @JvmField var loadingTextContent: String = "",
    @JvmField var showComingNext: Boolean = false,
    val disableCrossInterval: Boolean = false,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) : AdLoader(*units, enabled = enabled, coroutineScope = coroutineScope) {

    override val logTag: String = "ads_IntersAdPool"

    /**
     * Written only by reallyShowInter and never reset to null here; the wrapper dismisses it 500
     * ms after onAdShowed, or at once on onAdFailedToShow.
     */
    @JvmField
    var loadingDialog: Dialog? = null

    fun showAds(
        act: Activity,
        skipShowTimer: Boolean,
        loadWhenRunOutReady: Boolean,
        listener: AdEventListener
    ) {
        val activity: WeakReference<Activity> = WeakReference<Activity>(act)
        Log.d(logTag, "showAds pool: $alias")
        if (!enabled) {
            Log.e(logTag, "showAds: pool $alias disabled")
            listener.onAdClosed()
            listener.onAdDismissed("")
            return
        }

        Log.i(logTag, "shouldCheckSafeWhenShow = $checkSafeWhenShow, SplashSafeForOthers = ${!AdDialogManager.splashShown}")
        // With checkSafeWhenShow on, a show needs both AdDialogManager.splashShown and
        // InterstitialSafety.isSafe to be true; either being false blocks it.
        if (checkSafeWhenShow && (!AdDialogManager.splashShown || !InterstitialSafety.isSafe)) {
            Log.e(logTag, "showAds: pool $alias not safe for other inters")
            listener.onAdClosed()
            listener.onAdDismissed("")
            return
        }

        // This is the pool-wide status() from AdLoader, checked before looking for a single ready
        // unit.
        if (status() != AdStatus.Ready) {
            Log.e(logTag, "showAds: pool $alias not ready, status = ${status()}")
            listener.onAdClosed()
            listener.onAdDismissed("")
            return
        }

        // If the activity is gone, or no unit is Ready, showAds returns without calling the
        // listener at all, unlike the gates above. With loadWhenRunOutReady, findReadyUnit starts
        // a reload first.
        val currentActivity = activity.get() ?: return
        val unit = findReadyUnit(currentActivity, loadWhenRunOutReady, null) as AdUnitSpec? ?: return
        // InterstitialSafeTimer.lastShowTime holds the last interstitial show time, its interval the
        // required interval between shows
        Log.i(logTag, "disableCrossIntervalWithOthers = $disableCrossInterval, safeForShowOthers = ${!(System.currentTimeMillis() - InterstitialSafeTimer.lastShowTime > InterstitialSafeTimer.interval)}")
        // The comparison is strict. With lastShowTime = 10 000, interval = 30 000 and now = 40 000,
        // elapsed 30 000 is not > 30 000, so the show is blocked.
        if (!disableCrossInterval && !(System.currentTimeMillis() - InterstitialSafeTimer.lastShowTime > InterstitialSafeTimer.interval)) {
            Log.e(logTag, "showAd Pool: ${unit.label} not enough time")
            listener.onAdClosed()
            // Unlike the earlier gates, this dismissal carries the chosen unit's id, not an empty
            // string.
            listener.onAdDismissed(unit.adUnitId)
            return
        }

        // Runs on Main because it builds dialog views and calls InterstitialAd.show, while the
        // default scope runs on IO.
        scope.launch(Dispatchers.Main) {
            reallyShowInter(
                currentActivity,
                listener,
                this@IntersAdPool,
                unit,
                skipShowTimer
            )
        }
    }

    /**
     * A call while the pool is Loading or Ready is ignored, so repeated calls do not start
     * duplicate loads. Any strategy other than Alternative or Parallel loads nothing.
     */
    override fun load(
        context: Context,
        expireMillis: Long,
        factor: Int,
        listener: AdEventListener?
    ) {
        if (status() == AdStatus.Loading || status() == AdStatus.Ready) {
            Log.i(logTag, "loadAds: $alias is already loading or ready: status=${status().toString()}")
            return
        }

        Log.i(logTag, "loadAds: $alias")
        when (loadStrategy) {
            AdLoadStrategy.Alternative -> {
                Log.i(logTag, "loadAdInAlternative strategy")
                scope.launch {
                    for (unit in units as Array<AdUnitSpec>) {
                        // All units are tried in array order inside one coroutine. A unit is tried
                        // only after the one before it returns false, and the loop stops at the
                        // first true.
                        if (unit.load(context, expireMillis, factor, listener)) break
                    }
                }
            }
            AdLoadStrategy.Parallel -> {
                Log.i(logTag, "loadAdInParallel strategy")
                for (unit in units as Array<AdUnitSpec>) {
                    scope.launch {
                        // Parallel starts one coroutine per unit, and every unit loads whatever
                        // the others return.
                        unit.load(context, expireMillis, factor, listener)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Returns the first unit in array order whose status is Ready. Otherwise it optionally starts
     * a load with a 30 000 ms expiry and factor 2, then returns null right away without waiting
     * for that load.
     */
    fun findReadyUnit(context: Context, shouldReload: Boolean, listener: AdEventListener?): AdUnit? {
        for (unit in units as Array<AdUnitSpec>) {
            if (unit.status.value == AdStatus.Ready) {
                return unit
            }
        }
        if (shouldReload) {
            load(context, 30 * 1000L, 2, listener)
        }
        return null
    }

    companion object {
        /**
         * Every failure branch calls onAdClosed then onAdFailedToShow on the wrapper, and the
         * second call dismisses any loading dialog.
         */
        private suspend fun reallyShowInter(
            activity: Activity,
            listener: AdEventListener?,
            pool: IntersAdPool,
            unit: AdUnitSpec,
            skipShowTimer: Boolean
        ) {
            // Show loading when needed
            if (pool.loadingDelayMs > 0) {
                // An empty loadingTextContent falls back to the loading_ads string resource.
                pool.loadingDialog = if (pool.loadingTextContent.isEmpty()) {
                    LoadingDialogs.show(activity, activity.getString(R.string.loading_ads))
                } else {
                    LoadingDialogs.show(activity, pool.loadingTextContent)
                }
                // After 1000 ms the dialog content is replaced by a centred white 24sp text on a
                // transparent vertical layout. The ad then waits 1000 + loadingDelayMs in total;
                // for example, 1500 gives 2500 ms.
                if (pool.showComingNext) {
                    delay(1000)
                    val content: String = activity.getString(R.string.ads_coming_next2)
                    pool.loadingDialog?.let {
                            val titleHeader = LinearLayout(activity).apply {
                                this.orientation = LinearLayout.VERTICAL
                                gravity = Gravity.CENTER
                                this.setBackgroundColor(Color.TRANSPARENT)
                            }
                            val titleHeaderTextView = TextView(activity).apply {
                                this.setText(content)
                                this.setTextColor(Color.WHITE)
                                this.textSize = 24f
                                this.setGravity(Gravity.CENTER)
                                this.setPadding(20, 20, 20, 20)
                            }
                            titleHeader.addView(
                                titleHeaderTextView,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )

                            it.setContentView(titleHeader)
                    }
                }
                delay(pool.loadingDelayMs)
            }

            // Wrapping the caller's listener adds the timer stamping and dialog dismissal before
            // each event reaches it.
            val callback = InterstitialCallbackWrapper(
                pool,
                listener,
                skipShowTimer,
                activity
            )

            Log.d("ads_IntersAdUnit", "showAd: ${unit.label}")
            // Status is read again here, after the delays, because it may have changed since
            // showAds checked it.
            when(unit.status.value) {
                AdStatus.Expire -> {
                    Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit ${unit.label} failed to load")
                    callback.onAdClosed()
                    callback.onAdFailedToShow(unit.adUnitId, AdError(-1, "${unit.label} failed to load", ""))
                }
                AdStatus.Ready -> {
                    // A Ready unit with no InterstitialAd is reported as a failure, and return
                    // leaves reallyShowInter.
                    val interAd: InterstitialAd = unit.ad as InterstitialAd? ?: run {
                        Log.i("@@@XXX", "ads_IntersAdUnit interAd null")
                        callback.onAdClosed()
                        callback.onAdFailedToShow(
                            unit.adUnitId,
                            AdError(-1, "interAd null", "")
                        )
                        return
                    }

                    // Both callbacks are attached before show(activity), so they are in place for
                    // the events of this show.
                    interAd.onPaidEventListener = PaidEventCallback(callback, interAd)
                    interAd.fullScreenContentCallback = FullScreenCallback(callback, unit)
                    interAd.show(activity)
                }
                AdStatus.Shown -> {
                 Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit ${unit.label} already shown")
                    callback.onAdClosed()
                    callback.onAdFailedToShow(
                        unit.adUnitId,
                        AdError(-1, "${unit.label} already shown", "")
                    )
                }
                else -> {
                    Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit ${unit.label} not ready")
                    callback.onAdClosed()
                    callback.onAdFailedToShow(unit.adUnitId, AdError(-1, "${unit.label} not ready", ""))
                }
            }
        }
    }
}
