/*
 * Click handler for the personal loan entry: it asks the hosting HomeActivity to show an
 * interstitial from the shared others pool and passes OpenPersonalLoanAction as the action.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.HomeActivity
import android.view.View
import app.ads.AdUnitPools
import app.prefs.AppPreferences

/** 先显示插页广告，再打开个人贷款页 */
internal class PersonalLoanClickListener(private val fragment: MainFragment) : (View) -> Unit {
    /**
     * The ad flag is true only when both getIntersAll and getInterNext return true.
     */
    override fun invoke(it: View) {
        (fragment.requireActivity() as HomeActivity).showInterstitialAd(
                "Home_Personal_Loan",
                AppPreferences.getIntersAll() && AppPreferences.getInterNext(),
                AdUnitPools.interOthersPool,
                OpenPersonalLoanAction(fragment)
        )
    }
}
