/*
 * Click handler for the custom rate entry: it asks the hosting HomeActivity to show an
 * interstitial from the shared others pool and passes OpenCustomRateAction as the action.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.HomeActivity
import android.view.View
import app.ads.AdUnitPools
import app.prefs.AppPreferences

/** 先显示插页广告，再打开自定义汇率页 */
internal class CustomRateClickListener(private val fragment: MainFragment) : (View) -> Unit {
    /**
     * The ad flag is true only when both getIntersAll and getInterNext return true.
     */
    override fun invoke(it: View) {
        (fragment.requireActivity() as HomeActivity).showInterstitialAd(
                "Home_Custom_Rate",
                AppPreferences.getIntersAll() && AppPreferences.getInterNext(),
                AdUnitPools.interOthersPool,
                OpenCustomRateAction(fragment)
        )
    }
}
