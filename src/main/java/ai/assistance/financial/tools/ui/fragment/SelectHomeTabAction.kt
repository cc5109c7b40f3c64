/*
 * Action run by HomeCurrencyClickListener through showInterstitialAd; it switches the hosting
 * HomeActivity to tab 1.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.HomeActivity

/** 切换 HomeActivity 的标签页 1 */
internal class SelectHomeTabAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as HomeActivity).selectTab(1)
    }
}
