/*
 * Shows the amortization detail for a loan whose amount, rate, term, time unit, currency and loan
 * type arrive as intent extras. onCreate first wires an optional native ad chosen by a size
 * preference, then sets the title from the loan type and builds a month-by-month schedule with the
 * fixed-payment formula. It then fills the totals from LoanCalculator, the schedule list and an
 * interest-versus-principal pie chart. onDestroy releases the ad pool when the native ad
 * preference is on.
 */
package ai.assistance.financial.tools.ui.activity.personal

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.ui.activity.DispatchClickListener as HideClickListener
import ai.assistance.financial.tools.ui.activity.ApiCompat
import ai.assistance.financial.tools.utils.CurrencyFormat
import app.ui.adapter.LoanDetailAdapter
import app.ads.AdUnitPools
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import calculator.LoanCalculator
import androidx.lifecycle.lifecycleScope
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.ameno.ads.base.AdStatus
import app.databinding.ActivityPersonalDetailBinding
import kotlin.math.pow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.LoanScheduleItem
import nativead.NativeAd
import app.prefs.AppPreferences

class PersonalDetailActivity : BaseActivity<ActivityPersonalDetailBinding>() {
    /**
     * Once an ad is fetched it is kept, so later Ready statuses reuse it instead of pulling
     * another from the pool.
     */
    private var nativeAd: NativeAd? = null
    private var loanAmount = 0.0
    private var annualRate = 0f
    private var termMonths = 0
    private var loanType: Int = defaultLoanType
    /**
     * Stays empty when the intent has no extras, so the list then shows no rows.
     */
    private var schedule = ArrayList<LoanScheduleItem>()
    private var termTime = ""
    private lateinit var detailLoanAdapter: LoanDetailAdapter
    private var currency = CurrencyItem()

    override fun createBinding(): ActivityPersonalDetailBinding =
        ActivityPersonalDetailBinding.inflate(layoutInflater)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only "medium" and "small_special" show an ad; any other size value leaves both ad groups
        // in their layout state.
        when (AppPreferences.getNativePersonalDetailSize()) {
            "medium" -> {
                if (AppPreferences.getNativePersonalDetail()) {
                    binding!!.adsMediumGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        // collectLatest re-runs on each status: on Ready it fetches an ad if none
                        // is held, and on every status except Shown it shows the held ad in this
                        // layout's container.
                        AdUnitPools.personalDetailPool.statusFlow.collectLatest { status ->
                            if (status == AdStatus.Ready) {
                                if (nativeAd == null)
                                    nativeAd = AdUnitPools.personalDetailPool.getReadyAd(
                                        this@PersonalDetailActivity, true, null
                                    ) as NativeAd?
                            }
                            if (status != AdStatus.Shown)
                                nativeAd?.show(binding!!.adNativeMediumContainer.adNativeContainer)
                        }
                    }
                }
            }
            "small_special" -> {
                if (AppPreferences.getNativePersonalDetail()) {
                    binding!!.adsSmallSpecialGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        AdUnitPools.personalDetailPool.statusFlow.collectLatest { status ->
                            if (status == AdStatus.Ready) {
                                if (nativeAd == null)
                                    nativeAd = AdUnitPools.personalDetailPool.getReadyAd(
                                        this@PersonalDetailActivity, true, null
                                    ) as NativeAd?
                            }
                            if (status != AdStatus.Shown)
                                nativeAd?.show(binding!!.adNativeSmallSpecialContainer.adNativeContainer)
                        }
                    }
                }
            }
        }
        binding!!.btnBack.setOnClickListener(HideClickListener(this, 1))

        if (intent.extras != null) {
            // Bundle.getInt returns 0 for a missing key, which selects the personal loan title.
            loanType = intent.extras!!.getInt("typeLoan")
        }
        // Values outside 0 to 3 leave the title text as the layout sets it.
        when (loanType) {
            0 -> {
                binding!!.tvTitle.text = resources.getString(R.string.personal_loan_details)
            }
            1 -> {
                binding!!.tvTitle.text = resources.getString(R.string.car_loan_detail)
            }
            2 -> {
                binding!!.tvTitle.text = resources.getString(R.string.business_loan_detail)
            }
            3 -> {
                binding!!.tvTitle.text = resources.getString(R.string.house_loan_detail)
            }

        }
        if (intent.extras != null) {
            termTime = intent.extras!!.getString("termTime", "")
            val timeStart: String = intent.extras!!.getString("timeStart", "")
            loanAmount = intent.extras!!.getDouble("amount")
            annualRate = intent.extras!!.getFloat("rate")
            termMonths = intent.extras!!.getInt("term")
            // The term is taken as months only when termTime matches the months string; any other
            // unit is read as years, so a term of 3 becomes 36 months.
            if (termTime == resources.getString(R.string.months)) termMonths =
                intent.extras!!.getInt("term")
            else {
                termMonths = intent.extras!!.getInt("term") * 12
            }
            // On API 33 and up the currency is read through ApiCompat; older versions use the
            // deprecated getSerializableExtra with the "currency" key.
            @Suppress("DEPRECATION")
            currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ApiCompat.getCurrencyExtra(intent) as CurrencyItem
            } else {
                intent.getSerializableExtra("currency") as CurrencyItem
            }
            // Amortization: fixed monthly payment split into interest and principal
            var remainingBalance = loanAmount
            // Converts an annual percentage to a monthly fraction, so 12 becomes 0.01.
            val monthlyRate = annualRate.toDouble() / 12 / 100
            // Standard annuity payment P·r·(1+r)^n / ((1+r)^n − 1); for 12000 at 0.01 over 12
            // months, (1.01^12 ≈ 1.126825) gives about 1066.19 per month.
            val loanPayment =
                (1 + monthlyRate).pow(termMonths) * monthlyRate * remainingBalance / ((1 + monthlyRate).pow(
                    termMonths
                ) - 1)

            val monthlyLoanSchedule = ArrayList<LoanScheduleItem>()
            for (month in 1..termMonths) {
                // Interest is charged on the balance left after the previous month, so in the
                // example month 1 has 120 interest, 946.19 principal and 11053.81 remaining.
                val interestPayment = remainingBalance * monthlyRate
                val principalPayment = loanPayment - interestPayment
                remainingBalance -= principalPayment
                // Floating-point rounding can leave a tiny negative balance in the last month, so
                // it is clamped to zero before being stored.
                if (remainingBalance < 0) {
                    remainingBalance = 0.0
                }
                monthlyLoanSchedule.add(
                    LoanScheduleItem(
                        month, loanPayment, interestPayment, principalPayment, remainingBalance
                    )
                )
            }
            schedule = monthlyLoanSchedule
        }
        // Totals come from LoanCalculator with the same amount, rate and month count, not from the
        // schedule built above; without extras it gets the zero defaults.
        val loan = LoanCalculator(loanAmount, annualRate, termMonths, "monthly")
        loan.calculate()
        binding!!.tvTotalInterest.text = CurrencyFormat.format(loan.totalInterest(), currency.code)
        binding!!.tvTotalPayment.text = CurrencyFormat.format(loan.totalPayment(), currency.code)
        // The adapter gets the schedule and currency so each row can be formatted in the loan's
        // currency.
        detailLoanAdapter = LoanDetailAdapter(this, schedule, currency)
        binding!!.recycleDetail.adapter = detailLoanAdapter
        binding!!.recycleDetail.layoutManager = LinearLayoutManager(this)
        val pieChart = AnyChart.pie()
        val data = ArrayList<DataEntry>().apply {
            // The pie has two slices, total interest and the original principal, coloured in order
            // by the two palette entries.
            add(ValueDataEntry(getString(R.string.amortization_interest), loan.totalInterest()))
            add(ValueDataEntry(getString(R.string.amortization_principal), loanAmount))
        }
        pieChart.data(data)
        pieChart.legend().title().enabled(false)
        // Legend and credits are turned off, so slice labels come only from the chart itself.
        pieChart.legend().enabled(false)
        pieChart.palette(arrayOf("#F4661F", "#0C4A3A"))
        pieChart.credits().enabled(false)
        binding!!.pieChart.setChart(pieChart)
    }

    public override fun onDestroy() {
        // Destroys the shared pool only when the native ad preference is on, matching the only
        // case in which onCreate used it.
        if (AppPreferences.getNativePersonalDetail()) AdUnitPools.personalDetailPool.destroy()
        super.onDestroy()
    }

    companion object {
        const val defaultLoanType: Int = 0
    }
}
