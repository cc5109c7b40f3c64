/*
 * Shows a mortgage plan summary from loan inputs passed in the launching intent's extras. onCreate
 * reads those inputs and writes them into labels. It then computes the amortized monthly
 * principal-and-interest amount, adds the monthly extra costs, and draws a pie chart of each
 * cost's share with a styled total in the center. When a preference flag is set, it collects the
 * house ad pool's status to fetch and show one native ad, and onDestroy destroys that pool.
 */
package ai.assistance.financial.tools.ui.activity.mortgage

import app.ads.AdUnitPools
import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.ui.activity.ApiCompat as IntentExtras
import ai.assistance.financial.tools.utils.CurrencyFormat.format as formatCurrency
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.graphics.toColorInt
import com.ameno.ads.base.AdStatus
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import app.databinding.ActivityMortgageLoanPlanBinding
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import nativead.NativeAd
import app.prefs.AppPreferences

@SuppressLint("SetTextI18n")
class MortgageLoanPlanActivity : BaseActivity<ActivityMortgageLoanPlanBinding>() {
    /**
     * Loan inputs, filled only from intent extras in onCreate; they stay zero when the intent
     * carries no extras.
     */
    private var housePrice = 0.0
    private var downPayment = 0.0
    private var downPaymentPercent = 0.0f
    private var term = 0

    private var interestRate = 0f
    private var propertyTax = 0.0
    private var pmi = 0.0
    private var houseInsurance = 0.0
    private var hoaFee = 0.0
    private var currency: CurrencyItem = CurrencyItem()

    /**
     * Cached once fetched, so later Ready emissions reuse the same ad instead of taking another
     * from the pool.
     */
    private var nativeAd: NativeAd? = null


    override fun createBinding(): ActivityMortgageLoanPlanBinding {
        return ActivityMortgageLoanPlanBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Labels, calculation, chart and ad all run only when extras exist; without extras only
        // the two buttons are wired.
        if (intent.extras != null) {
            housePrice = intent.extras!!.getDouble("housePrice")

            downPayment = intent.extras!!.getDouble("downPayment")

            downPaymentPercent = intent.extras!!.getFloat("downPaymentPercent")

            // The interest rate is read from the key "interestTerm", not from a key matching the
            // field name.
            interestRate = intent.extras!!.getFloat("interestTerm")

            propertyTax = intent.extras!!.getDouble("propertyTax")

            houseInsurance = intent.extras!!.getDouble("houseInsurance")

            hoaFee = intent.extras!!.getDouble("hoaFee")

            pmi = intent.extras!!.getDouble("pmi")

            term = intent.extras!!.getInt("term")

            // Both branches cast to a non-null CurrencyItem, so a missing currency extra throws
            // here.
            currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentExtras.getCurrencyExtra(intent!!) as CurrencyItem
            } else {
                intent.getSerializableExtra("currency") as CurrencyItem
            }
            // Exactly 1 gets the singular year string; every other value, including 0, gets the
            // plural.
            if (term == 1) {
                binding!!.tvLoanTerm.text = "$term ${resources.getString(R.string.year1)}"
            } else {
                binding!!.tvLoanTerm.text = "$term ${resources.getString(R.string.years)}"
            }
            binding!!.tvHomePrice.text = formatCurrency(housePrice, currency.code)
            binding!!.tvPropertyTax.text = formatCurrency(propertyTax, currency.code)
            // Down payment is shown as its percent, not its amount, using default float
            // formatting, for example 20.0%.
            binding!!.tvDownPayment.text = "$downPaymentPercent%"
            binding!!.tvPmi.text = formatCurrency(pmi, currency.code)
            binding!!.tvHomeownersInsurance.text = formatCurrency(houseInsurance, currency.code)
            binding!!.tvRate.text = "$interestRate%"
            binding!!.tvHoaFee.text = formatCurrency(hoaFee, currency.code)
            // The chart legend labels repeat the same formatted amounts as the summary rows.
            binding!!.tvPropertyTaxChart.text = formatCurrency(propertyTax, currency.code)
            binding!!.tvPmiChart.text = formatCurrency(pmi, currency.code)
            binding!!.tvHomeownersInsuranceChart.text = formatCurrency(houseInsurance, currency.code)
            binding!!.tvHoaFeeChart.text = formatCurrency(hoaFee, currency.code)


            // Monthly rate as a Double, for example 6% gives 0.06 / 12 = 0.005.
            val r = interestRate / 100.0 / 12

            //Total Payment Amount
            val e = Math.pow((1 + r), ((term * 12).toDouble()))

            // Standard amortization over term*12 months with e = (1+r)^n. For a 300000 price,
            // 60000 down, 6% and 30 years: r = 0.005, n = 360, e ≈ 6.0226, so p ≈ 0.005 × 6.0226 ×
            // 240000 / 5.0226 ≈ 1438.9. A zero rate or zero term makes e = 1, and p becomes 0/0,
            // which is NaN.
            val p = r * e * (housePrice - downPayment) / (e - 1)
            // Tax, PMI, insurance and HOA are added as given, so they are treated as monthly
            // amounts.
            val monthlyPayment = p + propertyTax + pmi + houseInsurance + hoaFee
            // Total paid over the whole term: the monthly total times the number of months, for
            // example × 360 for 30 years.
            val paymentAmount = monthlyPayment * (term * 12).toDouble()
            // p1..p5 are each cost's percent share of monthlyPayment. Because monthlyPayment is
            // their sum, the shares add up to 100; with all extra costs at zero, p1 is 100.
            val p1 = (p / monthlyPayment) * 100
            val p2 = (propertyTax / monthlyPayment) * 100
            val p3 = (pmi / monthlyPayment) * 100
            val p4 = (houseInsurance / monthlyPayment) * 100
            val p5 = (hoaFee / monthlyPayment) * 100

            // This label shows p, which includes interest as well as principal.
            binding!!.tvPrincipal.text = formatCurrency(p, currency.code)
            binding!!.tvTotalPayment.text = formatCurrency(paymentAmount, currency.code)
            val fullPaymentAmount = formatCurrency(monthlyPayment, currency.code)

            // The spans below style the last fullPaymentAmount.length characters, so the resource
            // string must end with the inserted amount.
            val text = String.format(
                resources.getString(R.string.total_monthly_payment), fullPaymentAmount
            )

            val generalMEDIUM = Typeface.createFromAsset(assets, "general_medium.otf")
            val generalSEMIBOLD  = Typeface.createFromAsset(assets, "general_semibold.otf")


            val ss1 = SpannableString(text).apply {
                // Typeface spans are applied only on API 28 and above: medium over the whole text,
                // then semibold over the amount.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setSpan(
                        ApiCompat.createTypefaceSpan(generalMEDIUM),
                        0,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        ApiCompat.createTypefaceSpan(
                            generalSEMIBOLD
                        ),
                        text.length - fullPaymentAmount.length,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                // Grey covers the whole label; the dark green span is added after it, so it takes
                // over on the amount.
                setSpan(
                    ForegroundColorSpan("#6D6D6D".toColorInt()),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan("#0C4A3A".toColorInt()),
                    text.length - fullPaymentAmount.length,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Percent mode, a 75% hole holding the styled center text, no rotation or tap
            // highlight, and a legend with no form markers.
            binding!!.pieChart.run {
                setUsePercentValues(true)
                description.isEnabled = false
                centerText = ss1
                holeRadius = 75f
                setDrawCenterText(true)
                rotationAngle = 0f
                isRotationEnabled = false
                setHighlightPerTapEnabled(false)

                // The pie grows along Y over 1500 ms.
                animateY(1500, Easing.EaseInOutQuad)

                val l: Legend = legend
                l.form = Legend.LegendForm.NONE
            }
            binding!!.pieChart.run {
                setEntryLabelColor(Color.WHITE)
                setEntryLabelTextSize(16f)
            }

            // Entries carry only values, with no labels.
            val mortgageRatio = ArrayList<PieEntry>()

            // NOTE: The order of items added in {@code mortgageRatio}
            // must match the order of the colors below.
            mortgageRatio.add(PieEntry(p1.toFloat()))
            mortgageRatio.add(PieEntry(p2.toFloat()))
            mortgageRatio.add(PieEntry(p3.toFloat()))
            mortgageRatio.add(PieEntry(p4.toFloat()))
            mortgageRatio.add(PieEntry(p5.toFloat()))


            val dataSet = PieDataSet(mortgageRatio, "").apply {
                setDrawValues(false)

                val colors = ArrayList<Int>()
                colors.add(Color.parseColor("#F4661F")) //Principal
                colors.add(Color.parseColor("#0C4A3A")) //Property Tax
                colors.add(Color.parseColor("#FFC727")) //PMI
                colors.add(Color.parseColor("#309E3A")) //Homeowners Insurance
                colors.add(Color.parseColor("#0D99FF")) //HOA Fees
                this.colors = colors
            }

            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(0f)
            data.setValueTextColor(Color.TRANSPARENT)

            binding!!.pieChart.data = data
            // Clears any highlight before the chart is redrawn with the new data.
            binding!!.pieChart.highlightValues(null)
            binding!!.pieChart.invalidate()

            binding!!.pieChart.invalidate()


            // The ad group is shown only when this preference flag is on; onDestroy checks the
            // same flag before destroying the pool.
            if (AppPreferences.getNativeHouse()) {
                binding!!.adsGroup.visibility = View.VISIBLE
                // Collection is tied to the activity lifecycle. collectLatest cancels the previous
                // block whenever a new status arrives.
                lifecycleScope.launch {
                    AdUnitPools.housePool.statusFlow.collectLatest { adStatus ->
                        if (adStatus == AdStatus.Ready) {
                            // Fetches at most one ad. The result is cast to a nullable NativeAd,
                            // so a null result leaves the field null and a later Ready status
                            // fetches again.
                            if (nativeAd == null) {
                                nativeAd = AdUnitPools.housePool.getReadyAd(
                                    this@MortgageLoanPlanActivity,
                                    true,
                                    null
                                ) as NativeAd?
                            }
                        }
                        // show is attempted on every status except Shown, even before an ad
                        // exists; a null nativeAd makes the call a no-op.
                        if (adStatus != AdStatus.Shown) {
                            nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                        }
                    }
                }
            }
        }
        // The index tells the shared listener class which button was pressed. Both buttons are
        // wired whether or not extras exist.
        binding!!.btnBack.setOnClickListener(MortgageLoanPlanClickListener(this, 0))
        binding!!.btnHome.setOnClickListener(MortgageLoanPlanClickListener(this, 1))
    }

    /**
     * The pool is destroyed before super.onDestroy, and only under the same preference flag used
     * to start the ad.
     */
    override fun onDestroy() {
        if (AppPreferences.getNativeHouse()) {
            AdUnitPools.housePool.destroy()
        }
        super.onDestroy()
    }
}
