/*
 * Stores new rates on the fragment and recomputes each listed currency's value from the stored
 * source currency.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.model.ConvertData
import app.prefs.AppPreferences
import calculator.RateCalculator

internal class ConvertFragmentRatesUpdate(
    private val fragment: ConvertFragment,
) : (ArrayList<ConvertData>) -> Unit {

    override fun invoke(rates: ArrayList<ConvertData>) {
        fragment.exchangeRates = rates
        fragment.listCurrency.forEach {
            // The !! throws if no source currency is stored. A null result becomes 0.0.
            it.valueConvert = RateCalculator.calculate(
                AppPreferences.getSourceCurrency()!!,
                it.code,
                fragment.exchangeRates,
            ) ?: 0.00
        }
        // Values are updated even while the fragment is detached, and only the adapter refresh
        // waits for it to be added.
        if (fragment.isAdded) {
            fragment.adapterConvert.apply {
                items = fragment.listCurrency
                notifyDataSetChanged()
            }
        }
    }
}
