/*
 * Click handler for the home currency entry: it asks HomeActivity to show an interstitial from the
 * others pool and passes SelectHomeTabAction, which switches to tab 1.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.HomeActivity
import android.view.View
import app.ads.AdUnitPools
import app.prefs.AppPreferences

/** 先显示插页广告，再调用 selectTab(1) */
internal class HomeCurrencyClickListener(private val fragment: MainFragment) : (View) -> Unit {
    /**
     * The ad flag is true only when both getIntersAll and getInterNext return true.
     */
    override fun invoke(it: View) {
        (fragment.requireActivity() as HomeActivity).showInterstitialAd(
                "Home_Currency",
                AppPreferences.getIntersAll() && AppPreferences.getInterNext(),
                AdUnitPools.interOthersPool,
                SelectHomeTabAction(fragment)
        )
    }
}
