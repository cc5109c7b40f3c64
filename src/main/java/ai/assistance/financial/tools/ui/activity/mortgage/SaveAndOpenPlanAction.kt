package ai.assistance.financial.tools.ui.activity.mortgage

import android.content.Intent
import app.databinding.InputFormBinding as MortgageLoanBinding
import app.prefs.AppPreferences
import kotlin.math.ceil

// Stores the entered home price and opens the plan screen with all entered values.
class SaveAndOpenPlanAction(private val owner: MortgageLoanActivity) : () -> Unit {

    override fun invoke() {
        val price: String = (owner.binding as MortgageLoanBinding).inputHomePrice.getText()
        val editor = AppPreferences.preferences.edit()
        editor.putString(AppPreferences.houseAmount.first, price)
        // apply writes in the background, so starting the next activity does not wait for the disk
        // write.
        editor.apply()
        owner.startActivity(Intent(owner, MortgageLoanPlanActivity::class.java).apply {
            putExtra("currency", owner.currency)
            // Money fields go as Double, and the percent and rate fields as Float. The tenure is
            // rounded up, so 12.5 becomes a term of 13.
            putExtra("housePrice", (owner.binding as MortgageLoanBinding).inputHomePrice.getText().toDouble())
            putExtra("downPayment", (owner.binding as MortgageLoanBinding).inputDownPayment.getText().toDouble())
            putExtra("downPaymentPercent", (owner.binding as MortgageLoanBinding).inputDownPaymentPercent.getText().toFloat())
            putExtra("interestTerm", (owner.binding as MortgageLoanBinding).btnInterestRate.getText().toFloat())
            putExtra("propertyTax", (owner.binding as MortgageLoanBinding).inputPropertyTax.getText().toDouble())
            putExtra("houseInsurance", (owner.binding as MortgageLoanBinding).inputInsurance.getText().toDouble())
            putExtra("hoaFee", (owner.binding as MortgageLoanBinding).inputHoaFee.getText().toDouble())
            putExtra("pmi", (owner.binding as MortgageLoanBinding).inputPMI.getText().toDouble())
            // A part of a year counts as a whole one, as the plan takes whole years.
            putExtra("term", ceil((owner.binding as MortgageLoanBinding).inputLoanTenure.getText().toDouble()).toInt())
        })
    }
}
