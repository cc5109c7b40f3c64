/*
 * Shows a car loan plan from intent extras: the term is converted to months, the amount, rate,
 * term label and payoff date are filled in, and LoanCalculator supplies the monthly payment, total
 * interest and total repayment. When the car native ad setting is on, a coroutine watches
 * carPool's status and shows one native ad. onStart asks personalDetailPool to load and onDestroy
 * destroys carPool, each only when its preference is enabled.
 */
package ai.assistance.financial.tools.ui.activity.car

import app.ads.AdUnitPools
import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.ApiCompat
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.ui.activity.LayoutAdjustListener
import ai.assistance.financial.tools.utils.CurrencyFormat
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ameno.ads.base.AdStatus
import app.databinding.DetailBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import calculator.LoanCalculator
import nativead.NativeAd
import app.prefs.AppPreferences
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class CarLoanPlanActivity : BaseActivity<DetailBinding>() {
    private var nativeAd: NativeAd? = null
    /**
     * Must be in dd/MM/yyyy form, because it is parsed with that pattern to work out the payoff
     * date.
     */
    private var timeStart: String = ""
    private var amount: Double = 0.0
    private var rate: Float = 0f
    private var term: Int = 0
    /**
     * Compared with the R.string.months text to decide whether the term extra counts months or
     * years.
     */
    private var termTime: String = ""
    private var currency: CurrencyItem = CurrencyItem()

    override fun createBinding(): DetailBinding = DetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion throws if the binding has not been created by this point.
        val planBinding = binding!! as DetailBinding
        planBinding.btnBack.setOnClickListener(CarLoanPlanClickListener(this, 0))
        val pool = AdUnitPools.interOthersPool
        
        pool.loadingTextContent = getString(R.string.loading_ads)
        pool.showComingNext = false
        pool.loadingDelayMs = 1200L
        (binding!! as DetailBinding).btnHome.setOnClickListener(CarLoanPlanClickListener(this, 1))

        // All view filling below depends on extras; without them the views keep their layout
        // defaults and no ad is requested.
        if (intent.extras != null) {
            termTime = intent.extras!!.getString("termTime", "")
            timeStart = intent.extras!!.getString("timeStart", "")
            amount = intent.extras!!.getDouble("amount")
            rate = intent.extras!!.getFloat("rate")
            term = intent.extras!!.getInt("term")
            // Loan term in months
            if (termTime == resources.getString(R.string.months)) {
                term = intent.extras!!.getInt("term")
            } else {
                // Any termTime other than the months text is treated as years, so a term of 5
                // becomes 60 months.
                term = intent.extras!!.getInt("term") * 12
            }
            // The label uses the raw extra, not the converted term, so a 1-year loan shows the
            // singular year text even though term is 12.
            if (intent.extras!!.getInt("term") == 1) {
                if (termTime == resources.getString(R.string.months)) {
                    (binding!! as DetailBinding).tvLoanTerm.text =
                        "${intent.extras!!.getInt("term")} " + resources.getString(R.string.month1)
                } else {
                    (binding!! as DetailBinding).tvLoanTerm.text =
                        "${intent.extras!!.getInt("term")} " + resources.getString(R.string.year1)
                }
            } else {
                (binding!! as DetailBinding).tvLoanTerm.text = "${intent.extras!!.getInt("term")} " + termTime
            }
            // The non-null cast throws if the currency extra is missing or of another type.
            currency =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ApiCompat.getCurrencyExtra(intent!!) as CurrencyItem else intent.getSerializableExtra(
                    "currency"
                ) as CurrencyItem
            (binding!! as DetailBinding).tvLoanAmount.text = CurrencyFormat.format(amount, currency.code)
            (binding!! as DetailBinding).tvRate.text = "$rate%"

            // The pattern is built with the default locale, and parse throws a ParseException if
            // timeStart does not match it.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            val date = dateFormat.parse(timeStart)
            val cal: Calendar = Calendar.getInstance()
            cal.time = date
            // Adds the whole term in months; Calendar moves a day that does not exist in the
            // target month back to that month's last day, so day 31 plus one month can become day
            // 30.
            cal.add(Calendar.MONTH, term)
            (binding!! as DetailBinding).tvPayoff.text =
                DateFormat.getDateInstance(DateFormat.MEDIUM)
                    .format(cal.time)

            // calculate() runs before payment, totalInterest() and totalPayment() are read.
            val calculator = LoanCalculator(amount, rate, term, "monthly")
            calculator.calculate()

            (binding!! as DetailBinding).tvMonthlyPay.text =
                CurrencyFormat.format(calculator.payment, currency.code, decimals = 2)
            (binding!! as DetailBinding).tvInterest.text =
                CurrencyFormat.format(calculator.totalInterest(), currency.code, decimals = 2)
            (binding!! as DetailBinding).tvTotalPayBack.text =
                CurrencyFormat.format(calculator.totalPayment(), currency.code, decimals = 2)

            // Native ad
            if (AppPreferences.getNativeCar()) {
                (binding!! as DetailBinding).adsGroup.visibility = View.VISIBLE

                // The collector belongs to lifecycleScope, so it is cancelled when the activity is
                // destroyed; collectLatest cancels the previous block when a new status arrives.
                lifecycleScope.launch {
                    AdUnitPools.carPool.statusFlow.collectLatest { status ->
                        if (status == AdStatus.Ready && nativeAd == null) {
                            // The null check means the ad is fetched only on the first Ready
                            // status.
                            nativeAd = AdUnitPools.carPool.getReadyAd(
                                this@CarLoanPlanActivity,
                                true,
                                null
                            ) as NativeAd?
                        }
                        // Every status other than Shown shows the shimmer, shows the ad if one was
                        // fetched, and registers another LayoutAdjustListener.
                        if (status != AdStatus.Shown) {
                            (binding as DetailBinding?)!!.adNativeContainer.shimmerViewContainer.visibility = View.VISIBLE
                            nativeAd?.show((binding as DetailBinding?)!!.adNativeContainer.adNativeContainer)
                            (binding as DetailBinding?)?.content?.viewTreeObserver?.let {
                                it.addOnGlobalLayoutListener(
                                    LayoutAdjustListener(this@CarLoanPlanActivity, 2)
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        if (AppPreferences.getNativeCar()) {
            // Called before super.onDestroy, and only when the same preference that enabled the ad
            // is still set.
            AdUnitPools.carPool.destroy()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (AppPreferences.getNativePersonalDetail()) {
            // onStart runs each time the activity becomes visible, so this load request is
            // repeated on every return.
            AdUnitPools.personalDetailPool.load(
                this,
                25000L,
                2,
                null
            )
        }
    }
}
