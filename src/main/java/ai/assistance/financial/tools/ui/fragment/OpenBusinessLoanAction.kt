/*
 * Action passed to showInterstitialAd by BusinessLoanClickListener; it starts BusinessLoanActivity
 * from the fragment's context.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.business.BusinessLoanActivity
import android.content.Intent

/** 打开 BusinessLoanActivity */
internal class OpenBusinessLoanAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), BusinessLoanActivity::class.java))
    }
}
