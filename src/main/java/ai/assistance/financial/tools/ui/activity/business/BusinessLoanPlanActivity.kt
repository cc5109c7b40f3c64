/*
 * Shows a business loan repayment plan built from values passed in the launching intent: amount,
 * rate, tenure, term label, payment frequency and currency. onCreate reads the extras, turns the
 * tenure into a period count, fills the summary fields, then runs LoanCalculator and formats its
 * payment, total interest and total repayment in the chosen currency. When the business native ad
 * preference is on, it collects the ad pool's status flow, takes one ready ad, shows it and adds a
 * layout listener. onDestroy destroys the pool under the same preference check.
 */
package ai.assistance.financial.tools.ui.activity.business

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.ui.activity.ApiCompat
import ai.assistance.financial.tools.ui.activity.LayoutAdjustListener
import ai.assistance.financial.tools.utils.CurrencyFormat
import app.ads.AdUnitPools
import app.databinding.ActivityBusinessLoanPlanBinding
import app.prefs.AppPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ameno.ads.base.AdStatus
import nativead.NativeAd
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import calculator.LoanCalculator

class BusinessLoanPlanActivity : BaseActivity<ActivityBusinessLoanPlanBinding>() {
    var loanAmount: Double = 0.0
    var interestRate: Float = 0f
    /**
     * Holds the number of payment periods once onCreate has run, not always years.
     */
    var loanTenure: Int = 0
    var nativeAd: NativeAd? = null
    var termTime: String = ""
    var paymentFrequency: String = ""
    var currency: CurrencyItem = CurrencyItem()

    override fun createBinding(): ActivityBusinessLoanPlanBinding {
        return ActivityBusinessLoanPlanBinding.inflate(this@BusinessLoanPlanActivity.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding!!.btnBack.setOnClickListener(BusinessLoanPlanClickListener(this, 0))
        // Without extras, only the two buttons are wired and every field keeps its layout default.
        if (intent.extras != null) {
            termTime = intent.extras!!.getString("termTime", "")
            loanAmount = intent.extras!!.getDouble("amount")
            interestRate = intent.extras!!.getFloat("expected")
            loanTenure = intent.extras!!.getInt("loanTenure")
            paymentFrequency = intent.extras!!.getString("paymentFrequency").toString()

            // Monthly payments count the tenure in months
            if (paymentFrequency == resources.getString(R.string.monthly)) {
                // A 5-year monthly loan becomes 60 periods for the calculator; a yearly one stays
                // at 5.
                loanTenure = intent.extras!!.getInt("loanTenure") * 12
            } else {
                loanTenure = intent.extras!!.getInt("loanTenure")
            }

            // The label uses the raw extra rather than the converted count, so a monthly 5-year
            // loan still shows 5 followed by termTime; exactly 1 uses the singular year string.
            if (intent.extras!!.getInt("loanTenure") == 1) {
                binding!!.tvLoanTenure.text = intent.extras!!.getInt("loanTenure")
                    .toString() + " " + resources.getString(R.string.year1)
            } else {
                binding!!.tvLoanTenure.text =
                    intent.extras!!.getInt("loanTenure").toString() + " " + termTime
            }

            // The cast throws if the extra is absent, since a null cannot become a non-null
            // CurrencyItem.
            currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ApiCompat.getCurrencyExtra(intent!!) as CurrencyItem
            else
                intent.getSerializableExtra("currency") as CurrencyItem

            binding!!.tvLoanAmount.text =
                CurrencyFormat.format(loanAmount, currency.code)
            binding!!.tvInterestRate.text = interestRate.toString() + "%"
            binding!!.tvPayment.text = paymentFrequency

            // Each branch sets the matching pay-back caption and passes the frequency keyword the
            // calculator receives alongside the period count.
            val loanCalculator: LoanCalculator = if (paymentFrequency == resources.getString(R.string.monthly)) {
                binding!!.tvPack.text = resources.getString(R.string.monthly_pay_back)
                LoanCalculator(loanAmount, interestRate, loanTenure, "monthly")
            } else {
                binding!!.tvPack.text = resources.getString(R.string.yearly_pay_back)
                LoanCalculator(loanAmount, interestRate, loanTenure, "yearly")
            }
            // payment, totalInterest() and totalPayment() are read only after this call.
            loanCalculator.calculate()

            binding!!.tvMonthly.text = CurrencyFormat.format(
                loanCalculator.payment,
                currency.code,
                decimals = 2
            )
            binding!!.tvTotal.text = CurrencyFormat.format(
                loanCalculator.totalInterest(),
                currency.code,
                decimals = 2
            )
            binding!!.tvTotalPayBackAmount.text = CurrencyFormat.format(
                loanCalculator.totalPayment(),
                currency.code,
                decimals = 2
            )

            if (AppPreferences.getNativeBusiness()) {
                binding!!.adsGroup.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // collectLatest cancels handling of the previous status when a new one
                    // arrives.
                    AdUnitPools.businessPool.statusFlow.collectLatest { status ->
                        if (status == AdStatus.Ready && nativeAd == null) {
                            nativeAd = AdUnitPools.businessPool.getReadyAd(this@BusinessLoanPlanActivity, true, null) as NativeAd?
                        }
                        // A Shown status skips showing the ad and adding the layout listener
                        // again.
                        if (status == AdStatus.Shown) return@collectLatest
                        nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)

                        binding?.content?.viewTreeObserver?.addOnGlobalLayoutListener(
                            LayoutAdjustListener(this@BusinessLoanPlanActivity, 1)
                        )
                    }
                }
            }
        }
        binding!!.btnHome.setOnClickListener(BusinessLoanPlanClickListener(this, 1))
    }

    override fun onDestroy() {
        // Uses the same preference check as onCreate so the pool is destroyed only when this
        // screen used it.
        if (AppPreferences.getNativeBusiness()) {
            AdUnitPools.businessPool.destroy()
        }
        super.onDestroy()
    }
}
