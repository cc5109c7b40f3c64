/*
 * Runs as a no-argument function. It saves the entered business amount text to preferences, then
 * opens BusinessLoanPlanActivity with the amount, expected value, tenure, payment frequency, term
 * label and currency as extras.
 */
package ai.assistance.financial.tools.ui.activity.business

import android.content.Intent
import androidx.core.content.edit
import app.databinding.ActivityBusinessLoanBinding
import app.prefs.AppPreferences
import kotlin.math.ceil

internal class BusinessLoanNextAction(private val activity: BusinessLoanActivity) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding as ActivityBusinessLoanBinding
        val businessAmount = binding.btnLoanAmount.getText()
        // The raw text is stored before any parsing, under the key held in businessAmount.first.
        AppPreferences.preferences.edit {
            putString(AppPreferences.businessAmount.first, businessAmount)
        }
        
        val intent = Intent(activity, BusinessLoanPlanActivity::class.java)
        intent.putExtra("amount", binding.btnLoanAmount.getText().toDouble())
        intent.putExtra("expected", binding.btnExpected.getText().toFloat())
        // A part of a year counts as a whole one, as the plan takes whole terms.
        intent.putExtra("loanTenure", ceil(binding.btnLoanTenure.getText().toDouble()).toInt())
        intent.putExtra("paymentFrequency", binding.tvPaymentFrequency.text)
        intent.putExtra("termTime", activity.termTime)
        intent.putExtra("currency", activity.currency)
        activity.startActivity(intent)
    }
}
