/*
 * Handles taps on the convert screen, choosing the behaviour from the action code given at
 * construction. Code 0 asks HomeActivity to show an interstitial ad and passes
 * ConvertFragmentSelectCurrencyAction along. Code 1 opens SourceCurrencyActivity. Any other code
 * puts the amount input into edit mode.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.ui.activity.HomeActivity
import ai.assistance.financial.tools.ui.activity.SourceCurrencyActivity
import android.content.Intent
import android.view.View
import app.ads.AdUnitPools
import app.prefs.AppPreferences

class ConvertClickListener(private val fragment: ConvertFragment, private val action: Int): View.OnClickListener {

    override fun onClick(view: View) {

        // 0: add currency, 1: pick source currency, otherwise: focus the amount input
        when (action) {
            0 -> {
                (fragment.requireActivity() as HomeActivity).showInterstitialAd(
                    "Add_Currency",
                    AppPreferences.getIntersAll() && AppPreferences.getInterNext(),
                    AdUnitPools.interOthersPool, ConvertFragmentSelectCurrencyAction(fragment))
            }
            1 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        SourceCurrencyActivity::class.java
                    )
                )

            }
            else -> {
                fragment.binding?.background?.setBackgroundResource(R.drawable.bg_input_convert_select)

                // A typed amount moves into the hint so it stays visible while the field is
                // emptied for new input; for example, text "25" becomes hint "25" with empty text.
                if (fragment.binding?.input?.text.toString().isNotEmpty()) {
                    fragment.binding?.input?.hint = fragment.binding?.input?.text
                    fragment.binding?.input?.text = ""
                }
                // The clear button is shown on every edit-mode tap, whether or not the field held
                // text.
                fragment.binding?.clear?.visibility = View.VISIBLE

            }
        }
    }

}
