/*
 * Action that switches the hosting HomeActivity to tab 1, the same body as SelectHomeTabAction.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.HomeActivity

/** 切换 HomeActivity 的标签页 1 */
internal class HomeCurrencyFallbackAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as HomeActivity).selectTab(1)
    }
}
