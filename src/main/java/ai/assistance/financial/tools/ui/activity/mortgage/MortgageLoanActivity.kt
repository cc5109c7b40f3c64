/*
 * Sets up the mortgage input form. It looks up the saved source currency, applies it to the money
 * fields, restores a saved home price, and attaches listeners to every input and heading. The
 * currency stays in a public field so SaveAndOpenPlanAction can pass it on to the plan screen. On
 * each start, house ads are loaded when the matching preference allows.
 */
package ai.assistance.financial.tools.ui.activity.mortgage

import app.ads.AdUnitPools
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.BaseActivity
import android.os.Bundle
import app.databinding.InputFormBinding as MortgageLoanBinding
import app.prefs.AppPreferences
import app.utils.AppUtils

class MortgageLoanActivity : BaseActivity<MortgageLoanBinding>() {
    /**
     * Exposed as a plain Java field. onCreate replaces the default before any field receives it.
     */
    @JvmField
    var currency = CurrencyItem()

    override fun createBinding(): MortgageLoanBinding {
        return MortgageLoanBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the setCurrency and setUnit calls below, because they read this
        // value.
        currency = AppUtils.findCurrencyByCode(AppPreferences.getSourceCurrency())
        // Only a non-empty saved price fills the home price box and enables both down payment
        // fields. Without one, those fields keep the state the layout gives them.
        if ( AppPreferences.getHouseAmount() != null && AppPreferences.getHouseAmount()!!.length > 0){
            binding!!.inputHomePrice.setText(AppPreferences.getHouseAmount().toString())
            binding!!.inputDownPayment.setDisable(false)
            binding!!.inputDownPaymentPercent.setDisable(false)
        }
        binding?.inputHomePrice?.setCurrency(currency)
        binding?.inputDownPayment?.setCurrency(currency)
        binding?.inputPropertyTax?.setCurrency(currency)
        binding?.inputPMI?.setCurrency(currency)
        binding?.inputInsurance?.setCurrency(currency)
        binding?.inputHoaFee?.setCurrency(currency)
        // The home price field takes the unit through setActionUnit and the other money fields
        // through setUnit. The percent field gets no currency or unit.
        binding!!.inputHomePrice.setActionUnit(currency.unit)
        binding!!.inputDownPayment.setUnit(currency.unit)
        binding!!.inputPropertyTax.setUnit(currency.unit)
        binding!!.inputPMI.setUnit(currency.unit)
        binding!!.inputInsurance.setUnit(currency.unit)
        binding!!.inputHoaFee.setUnit(currency.unit)


        // Each listener receives the activity and its own index: 0 to 8 for the inputs here and 0
        // to 2 for the heading clicks below. The index is the only thing that tells listeners of
        // the same class apart.
        binding!!.inputHomePrice.setInputViewListener(MortgageLoanInputListener(this,0))
        binding!!.inputDownPayment.setInputViewListener(MortgageLoanInputListener(this,1))
        binding!!.inputDownPaymentPercent.setInputViewListener(MortgageLoanInputListener(this,2))
        binding!!.inputLoanTenure.setInputViewListener(MortgageLoanInputListener(this,3))
        binding!!.btnInterestRate.setInputViewListener(MortgageLoanInputListener(this,4))

        binding!!.inputPropertyTax.setInputViewListener(MortgageLoanInputListener(this,5))
        binding!!.inputPMI.setInputViewListener(MortgageLoanInputListener(this,6))
        binding!!.inputInsurance.setInputViewListener(MortgageLoanInputListener(this,7))
        binding!!.inputHoaFee.setInputViewListener(MortgageLoanInputListener(this,8))

        binding!!.appLogo.setOnClickListener(MortgageClickListener(this,0))
        binding!!.headingTitle.setOnClickListener(MortgageClickListener(this,1))
        binding!!.headingTitle2.setOnClickListener(MortgageClickListener(this,2))
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so the pool load may be asked for more than once per
        // activity.
        if ( AppPreferences.getNativeHouse() ) {
            AdUnitPools.housePool.load(
                this, 25000L, 2
            )
        }
    }
}
