/*
 * Saves the typed amount to preferences, then opens PersonalResultActivity with the start date,
 * amount, rate, whole-number term, term unit and currency as extras.
 */
package ai.assistance.financial.tools.ui.activity.personal

import ai.assistance.financial.tools.ui.activity.personal.PersonalResultActivity
import android.content.Intent
import app.prefs.AppPreferences
import kotlin.math.ceil

internal class PersonalLoanSubmitAction(
    private val activity: PersonalLoanActivity,
) : () -> Unit {

    override fun invoke() {

        // The amount is saved before any parsing, so it is stored even if a later conversion
        // throws.
        val editor = AppPreferences.preferences.edit()
        editor.putString(AppPreferences.personalAmount.first, activity.binding!!.inputAmount.text)
        editor.apply()

        activity.startActivity(
            Intent(
                activity,
                PersonalResultActivity::class.java
            ).apply {

                putExtra("timeStart", activity.startDate)

                putExtra("amount", activity.binding!!.inputAmount.text.toDouble())

                putExtra("rate", activity.binding!!.inputExpectedInterestRate.text.toFloat())

                // A part of a month or year counts as a whole one, as the plan takes whole terms.
                putExtra("term", ceil(activity.binding!!.inputTerm.text.toDouble()).toInt())

                putExtra("termTime", activity.termUnit)

                putExtra("currency", activity.currencyItem)
            }
        )
    }
}
