/*
 * Shows the result of a personal-loan calculation. It reads amount, rate, term, start date and
 * currency from the launching intent, converts the term to months, fills the labels from
 * LoanCalculator and draws a pie chart of interest against principal. The payoff date is the start
 * date moved forward by the term in months. The detail button passes the same values on to
 * PersonalDetailActivity, with the term already in months. A native ad slot is filled from the
 * personal-loan pool's status flow, onStart preloads the detail pool and onDestroy destroys the
 * personal-loan pool.
 */
package ai.assistance.financial.tools.ui.activity.personal

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.ApiCompat
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.ui.activity.HomeActivity
import ai.assistance.financial.tools.ui.activity.LayoutAdjustListener
import ai.assistance.financial.tools.utils.CurrencyFormat
import app.ads.AdUnitPools
import app.databinding.ActivityPersonalResultBinding
import nativead.NativeAd
import app.prefs.AppPreferences
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import calculator.LoanCalculator
import com.ameno.ads.base.AdStatus
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class PersonalResultActivity : BaseActivity<ActivityPersonalResultBinding>() {

    /**
     * Fetched from the pool at most once, on the first Ready status while still null, so later
     * Ready emissions keep the same ad.
     */
    var nativeAd: NativeAd? = null

    @JvmField
    var loanAmount = 0.0
    @JvmField
    var interestRate = 0f
    @JvmField
    var loanTerm = 0
    @JvmField
    var startDate = ""
    /**
     * Raw unit label from the intent, compared against the months string to decide whether the
     * term needs converting.
     */
    var termUnit = ""
    @JvmField
    var currency = CurrencyItem()

    override fun createBinding() = ActivityPersonalResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if BaseActivity has not created the binding by the time super.onCreate returns.
        val binding = binding!!

        binding.btnBack.setOnClickListener { finish() }

        val interPool = AdUnitPools.interOthersPool
        interPool.loadingTextContent = getString(R.string.loading_ads)
        interPool.showComingNext = false
        interPool.loadingDelayMs = 1200L

        binding.btnHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP reuses an existing HomeActivity in the task and finishes the activities
            // above it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)

            // The back-home flag is set only when the rate count is exactly 2.
            if (AppPreferences.getCountRate() == 2) {
                AppPreferences.setIsBackHome()
            }
        }

        // The detail screen gets the term already converted to months, so termTime is the months
        // label.
        binding.btnDetail.setOnClickListener {
            val intent = Intent(this, PersonalDetailActivity::class.java)
            intent.putExtra("timeStart", startDate)
            intent.putExtra("amount", loanAmount)
            intent.putExtra("rate", interestRate)
            intent.putExtra("term", loanTerm)
            intent.putExtra("termTime", resources.getString(R.string.months))
            intent.putExtra("currency", currency)
            startActivity(intent)
        }


        // Without extras, nothing is computed and the labels, chart and ad slots keep their layout
        // defaults.
        if (intent.extras != null) {
            termUnit = intent.extras!!.getString("termTime", "")
            startDate = intent.extras!!.getString("timeStart", "")
            loanAmount = intent.extras!!.getDouble("amount")
            interestRate = intent.extras!!.getFloat("rate")
            loanTerm = intent.extras!!.getInt("term")
            // The term is kept in months; a term given in years is converted
            loanTerm = if (termUnit == resources.getString(R.string.months)) {
                intent.extras!!.getInt("term")
            } else {
                intent.extras!!.getInt("term") * 12
            }

            // The shown term uses the raw intent value and its own unit, with a singular label for
            // 1, so 1 year shows "1" plus year1 while loanTerm is 12.
            if (intent.extras!!.getInt("term") == 1) {
                if (termUnit == resources.getString(R.string.months)) {
                    binding.tvLoanTerm.text =
                        intent.extras!!.getInt("term").toString() + " " + resources.getString(R.string.month1)
                } else {
                    binding.tvLoanTerm.text =
                        intent.extras!!.getInt("term").toString() + " " + resources.getString(R.string.year1)
                }
            } else {
                binding.tvLoanTerm.text =
                    intent.extras!!.getInt("term").toString() + " " + termUnit
            }

            // On API 33 and above the currency comes through ApiCompat, otherwise through the
            // deprecated serializable getter; a missing extra makes the cast throw.
            currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ApiCompat.getCurrencyExtra(intent!!) as CurrencyItem
            } else {
                intent.getSerializableExtra("currency") as CurrencyItem
            }
            binding.tvLoanAmount.text = CurrencyFormat.format(loanAmount, currency.code, false, 2, 12)
            binding.tvRate.text = interestRate.toString() + "%"

            // startDate must be in dd/MM/yyyy form or parse throws. With a 36-month term, the
            // payoff label is the start day three years later, in the device's medium date format.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val date = sdf.parse(startDate)
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.MONTH, loanTerm)
            val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
            binding.tvPayoff.text = dateFormat.format(cal.time)

            // The "monthly" period with the term in months makes payment the amount due each
            // month.
            val calculator = LoanCalculator(loanAmount.toDouble(), interestRate, loanTerm, "monthly")
            calculator.calculate()
            binding.tvMonthlyPay.text = CurrencyFormat.format(calculator.payment, currency.code, false, 2, 12)
            binding.tvTotalPayment.text = CurrencyFormat.format(calculator.totalPayment(), currency.code, false, 2, 12)
            // Total pay back shows the same value as total payment, and tvInterest repeats the
            // total interest.
            binding.tvTotalPayBack.text = CurrencyFormat.format(calculator.totalPayment(), currency.code, false, 2, 12)
            binding.tvTotalInterest.text = CurrencyFormat.format(calculator.totalInterest(), currency.code, false, 2, 12)
            binding.tvInterest.text = CurrencyFormat.format(calculator.totalInterest(), currency.code, false, 2, 12)

            // Slices are interest and then principal, and they take the two palette colours in
            // that order.
            val data = AnyChart.pie().apply {
                data(
                    arrayListOf<DataEntry>(
                        ValueDataEntry(getString(R.string.amortization_interest), calculator.totalInterest()),
                        ValueDataEntry(getString(R.string.amortization_principal), loanAmount.toDouble()),
                    )
                )
            }
            data.legend().title().enabled(false)
            data.legend().enabled(false)
            data.palette(arrayOf("#F4661F", "#0C4A3A"))
            data.credits().enabled(false)
            binding.pieChart.setChart(data)

            // The size preference selects the medium or small-special slot. Any other value, or a
            // disabled native preference, shows no ad.
            val sizeNativePersonal = AppPreferences.getNativePersonalPlanSize()
            if (sizeNativePersonal == "medium") {
                if (AppPreferences.getNativePersonal()){
                    binding.adsMediumGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        // The collection runs for the activity's lifecycle scope. Every status
                        // other than Shown makes the shimmer visible, calls show on the held ad if
                        // there is one, and registers another LayoutAdjustListener on the content
                        // view.
                        AdUnitPools.personalLoanPool.statusFlow.collect { status ->
                            if (status == AdStatus.Ready && nativeAd == null) {
                                nativeAd = AdUnitPools.personalLoanPool.getReadyAd(this@PersonalResultActivity, true, null) as NativeAd?
                            }

                            if (status != AdStatus.Shown) {

                                binding.adNativeMediumContainer.shimmerViewContainer.visibility = View.VISIBLE
                                nativeAd?.show(binding.adNativeMediumContainer.adNativeContainer)
                                this@PersonalResultActivity.binding?.content?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutAdjustListener(this@PersonalResultActivity, 3))

                            }
                        }
                    }
                }
            } else if (sizeNativePersonal == "small_special") {
                if (AppPreferences.getNativePersonal()){
                    binding.adsSmallSpecialGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        // Same flow as the medium branch, but it fills the small-special container
                        // instead.
                        AdUnitPools.personalLoanPool.statusFlow.collect { status ->
                            if (status == AdStatus.Ready && nativeAd == null) {
                                nativeAd = AdUnitPools.personalLoanPool.getReadyAd(this@PersonalResultActivity, true, null) as NativeAd?
                            }

                            if (status != AdStatus.Shown) {

                                binding.adNativeSmallSpecialContainer.shimmerViewContainer.visibility = View.VISIBLE
                                nativeAd?.show(binding.adNativeSmallSpecialContainer.adNativeContainer)
                                this@PersonalResultActivity.binding?.content?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutAdjustListener(this@PersonalResultActivity, 3))

                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Only the personal-loan pool is destroyed, and only while its preference is on, before
        // the base class tears down.
        if (AppPreferences.getNativePersonal()){
            AdUnitPools.personalLoanPool.destroy()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (AppPreferences.getNativePersonalDetail()) {
            // onStart runs each time the screen becomes visible, so coming back from the detail
            // screen calls load on the detail pool again.
            AdUnitPools.personalDetailPool.load(this, 25_000L, 2)
        }
    }
}
