// Stand-in for the maker's ad library (com.ameno.ads): the time of the last interstitial and the
// least time between two interstitials of different pools.
package ads.interstitial

object InterstitialSafeTimer {
    /** When the last interstitial showed or closed (epoch ms). */
    @JvmField
    var lastShowTime: Long = 0L

    /** Least time between two interstitials (ms). */
    @JvmField
    var interval: Long = 0L
}
