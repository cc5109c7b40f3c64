// Stand-in for the maker's ad library (com.ameno.ads): the ad unit ids of the app-open and
// interstitial ads. No ad network is reached here, so the ids only name the slot.
package ads

import android.content.Context

object AdUnitIds {
    fun getAppOpenAdUnitID(context: Context, index: Int): String =
        "${context.packageName}/app_open_$index"

    fun getInterstitialAdUnitID(context: Context, adPlacement: AdPlacement): String =
        "${context.packageName}/inters_${adPlacement.name}"
}
