// Stand-in for the maker's ad library (com.ameno.ads): whether another interstitial may show now,
// that is, whether AdDialogManager.safeTimeout has passed since the splash interstitial closed.
package ads.dialog

object InterstitialSafety {
    /** When the splash interstitial closed; 0 when none was shown. */
    @JvmField
    var splashClosedAt: Long = 0L

    @JvmStatic
    val isSafe: Boolean
        get() = System.currentTimeMillis() - splashClosedAt >= AdDialogManager.safeTimeout
}
