/*
 * Runs one startup job for the splash screen, picked by mode. Mode 0 sets the shared
 * AdDialogManager splash fields from preferences and starts splash interstitials with a
 * SplashAdListener; it may also post mode 1 for 100 ms later. Mode 1 refreshes the app-resume
 * pool, and any other value refreshes the shared ad pool.
 */
package ai.assistance.financial.tools.ui.activity

import app.ads.AdUnitPools
import android.os.Handler
import android.os.Looper
import callbacks.AdLoadCallback
import com.ameno.ads.SplashIntersAds
import ads.interstitial.pool.AdUnitSpec
import ads.interstitial.pool.IntersAdPool
import app.prefs.AppPreferences
import resume.AppResumeAds
import ads.dialog.AdDialogManager

class SplashRunnable(
    private val activity: SplashActivity,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val splashInter = AppPreferences.splashInter
                // Each preference entry is a pair of key (first) and default value (second).
                val showSplashInter = AppPreferences.preferences.getBoolean(splashInter.first, splashInter.second)
                AdDialogManager.allowScreen = SplashActivity::class.java
                // The splash pool is assigned only when enabled. Otherwise
                // AdDialogManager.splashPool keeps whatever it held.
                if (showSplashInter) {
                    AdDialogManager.splashPool = IntersAdPool(
                        arrayOf(AdUnitSpec("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "ads_splash")),
                        "ads_splash" + "_inters",
                        true,
                        loadingDelayMs = 0L,
                        disableCrossInterval = true,
                    )
                }
                val safeTimeout = AppPreferences.safeTimeoutForOtherInters
                AdDialogManager.safeTimeout = AppPreferences.preferences.getInt(safeTimeout.first, safeTimeout.second)
                // Fixed at 23,000 ms, while safeTimeout comes from preferences.
                AdDialogManager.timeoutMs = 23_000L

                val adListener = SplashAdListener(activity)
                SplashIntersAds.start(activity, adListener)

                val appResumeAds = AppPreferences.appResumeAds
                if (AppPreferences.preferences.getBoolean(appResumeAds.first, appResumeAds.second)) {
                    // Posted to the main looper, so mode 1 runs on the main thread at least 100 ms
                    // after this run returns.
                    Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(activity, 1), 100)
                }
            }

            1 -> {
                val applicationContext = activity.applicationContext
                // When pool is null, no refresh happens.
                AppResumeAds.pool?.refresh(applicationContext, onReady = AdLoadCallback(3))
            }

            else -> {
                // Any mode other than 0 or 1 lands here and refreshes with a 25,000 ms timeout.
                val timeout = 25000L
                AdUnitPools.adPool.refresh(activity.applicationContext, timeout, 2)
            }
        }
    }
}
