package ai.assistance.financial.tools.ui.activity.car

import app.databinding.ActivityCarLoanBinding
import app.prefs.AppPreferences
import android.content.Intent
import kotlin.math.ceil

// Saves the entered amount and opens the loan plan with the form's values
internal class CarLoanPlanStarter(private val activity: CarLoanActivity) : () -> Unit {
	override fun invoke() {
		// The raw text is saved first, so it is restored next time even if parsing below throws.
		AppPreferences.preferences.edit().putString(AppPreferences.carAmount.first, (activity.binding as ActivityCarLoanBinding?)!!.inputAmount.text).apply()
		val intent = Intent(activity, CarLoanPlanActivity::class.java)
		intent.putExtra("timeStart", activity.startDate)
		intent.putExtra("amount", (activity.binding as ActivityCarLoanBinding?)!!.inputAmount.text.toDouble())
		intent.putExtra("rate", (activity.binding as ActivityCarLoanBinding?)!!.inputExpectedInterestRate.text.toFloat())
		// A part of a month or year counts as a whole one, as the plan takes whole terms.
		intent.putExtra("term", ceil((activity.binding as ActivityCarLoanBinding?)!!.inputTerm.text.toDouble()).toInt())
		intent.putExtra("termTime", activity.termUnit)
		intent.putExtra("currency", activity.currency)
		activity.startActivity(intent)
	}
}
