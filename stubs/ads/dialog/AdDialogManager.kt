// Stand-in for the maker's ad library (com.ameno.ads): the state the splash interstitial flow
// shares with the app's screens and listeners.
package ads.dialog

import ads.interstitial.pool.IntersAdPool
import android.app.Dialog
import com.ameno.ads.SplashIntersAds
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

object AdDialogManager {
    /** The loading dialog shown over the splash while its interstitial comes. */
    @JvmField
    var dialog: Dialog? = null

    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** True once the splash interstitial failed to load or show. */
    @JvmField
    var failed: Boolean = false

    @JvmField
    val showStatus: MutableStateFlow<SplashIntersAds.ShowStatus> = MutableStateFlow(SplashIntersAds.ShowStatus.NONE)

    /** The splash interstitial's pool, set up by the splash screen. */
    @JvmField
    var splashPool: IntersAdPool? = null

    /** The running splash interstitial flow. */
    @JvmField
    var interstitialAd: Job? = null

    @JvmField
    var rewardedAd: Job? = null

    @JvmField
    var banner: AdView? = null

    /** True once the splash flow is over, so that other interstitials may show. */
    @JvmField
    var splashShown: Boolean = false

    /** The screen the splash interstitial may show over. */
    @JvmField
    var allowScreen: Class<*>? = null

    /** Milliseconds after the splash interstitial during which no other interstitial shows. */
    @JvmField
    var safeTimeout: Int = 0

    /** The longest wait for the splash interstitial. */
    @JvmField
    var timeoutMs: Long = 0L
}
