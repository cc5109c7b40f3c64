/*
 * Click handler for currency selection: when the native-currency preference is on, it starts
 * loading the currency ad pool, then opens SelectCurrentActivity.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.SelectCurrentActivity
import android.content.Intent
import android.view.View
import app.ads.AdUnitPools
import app.prefs.AppPreferences

/** 需要时先加载货币页广告，再打开选择货币页 */
internal class CurrencySelectClickListener(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (AppPreferences.getNativeCurrency()) {
            // The load is started but not awaited, so the screen opens whether or not the ad is
            // ready.
            AdUnitPools.currencyPool.load(
                    fragment.requireActivity(),
                    120000L,
                    2,
            )
        }
        fragment.startActivity(
                Intent(fragment.requireActivity(), SelectCurrentActivity::class.java)
        )
    }
}
