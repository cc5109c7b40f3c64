/*
 * Sets up the personal loan input screen by restoring the last saved amount, showing today's date
 * and taking the currency from the stored source currency code. The fields currencyItem, termUnit
 * and startDate are exposed with JvmField to helpers built with this activity.
 * PersonalLoanSubmitAction copies them into the extras for the result screen. The listeners and
 * validators wired in onCreate each get this activity and a numeric index. onStart asks for a
 * native ad only while the matching preference is on.
 */
package ai.assistance.financial.tools.ui.activity.personal

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.BaseActivity
import android.os.Bundle
import app.ads.AdUnitPools
import app.databinding.FormFieldBinding
import app.prefs.AppPreferences
import app.utils.AppUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class PersonalLoanActivity : BaseActivity<FormFieldBinding>() {
    override fun createBinding(): FormFieldBinding = FormFieldBinding.inflate(layoutInflater)

    @JvmField
    var currencyItem: CurrencyItem = CurrencyItem()

    @JvmField
    var termUnit: String = ""

    @JvmField
    var startDate: String = ""

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)
        val binding = binding!!

        // The saved amount is copied only when it is non-null and non-empty, so otherwise the
        // field keeps its layout default.
        if(AppPreferences.getPersonalAmount() != null){
            if(AppPreferences.getPersonalAmount()!!.isNotEmpty()) binding.inputAmount.text = AppPreferences.getPersonalAmount().toString()
        }

        // The term unit starts as the months string and is later sent as the "termTime" extra.
        termUnit = resources.getString(R.string.months)

        val currentDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(
            Date()
        )
        binding.captionText.text = currentDate

        // startDate uses a fixed day/month/year pattern, while the caption above uses the locale's
        // medium date style.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        startDate = sdf.format(Date())

        // The looked-up currency gives both the amount field's unit and its currency item.
        currencyItem = AppUtils.findCurrencyByCode(AppPreferences.getSourceCurrency())

        binding.inputAmount.actionUnit = currencyItem.unit
        binding.inputAmount.currency = currencyItem

        // One listener class is reused with indexes 0 to 3, for the back image, two info views and
        // the index row.
        binding.imgBackId.setOnClickListener(PersonalLoanClickListener(this, 0))

        binding.infoType.setOnClickListener(PersonalLoanClickListener(this, 1))

        binding.infoTitle.setOnClickListener(PersonalLoanClickListener(this, 2))

        // Validators use indexes 0 to 2, for the rate, amount and term inputs.
        binding.inputExpectedInterestRate.setInputViewListener(PersonalLoanValidator(this, 0))

        binding.inputAmount.setInputViewListener(PersonalLoanValidator(this, 1))

        binding.inputTerm.setInputViewListener(PersonalLoanValidator(this, 2))

        binding.llIndexValue.setOnClickListener(PersonalLoanClickListener(this, 3))

    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen can request another ad.
        if (AppPreferences.getNativePersonal()) {
            AdUnitPools.personalLoanPool.load(this, 25000, 2)
        }
    }
}
