/*
 * Action passed to showInterstitialAd by CustomRateClickListener; it starts CustomRateActivity
 * from the fragment's context.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.CustomRateActivity
import android.content.Intent

/** 打开 CustomRateActivity */
internal class OpenCustomRateAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), CustomRateActivity::class.java))
    }
}
