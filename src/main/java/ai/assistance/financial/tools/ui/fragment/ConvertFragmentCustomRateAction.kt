/*
 * Opens CustomRateActivity for the given currency.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.CustomRateActivity
import android.content.Intent

internal class ConvertFragmentCustomRateAction(
    private val fragment: ConvertFragment,
    private val currencyItem: CurrencyItem,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(fragment.requireContext(), CustomRateActivity::class.java)
        // The receiving screen has to read this exact "CurrencyItem" key.
        intent.putExtra("CurrencyItem", currencyItem)
        fragment.startActivity(intent)
    }
}
