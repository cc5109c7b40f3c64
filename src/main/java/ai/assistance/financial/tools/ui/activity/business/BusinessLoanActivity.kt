/*
 * Sets up the business loan input screen. createBinding inflates the layout and checks each
 * required view in turn, failing with the resource name of the first missing one. onCreate then
 * puts the saved source currency and any saved business amount into the amount input. It attaches
 * click and input listeners, told apart by an index. onStart loads a native ad pool when the
 * preference flag is set. The currency and termTime fields are read later by
 * BusinessLoanNextAction when it starts the plan screen.
 */
package ai.assistance.financial.tools.ui.activity.business

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.utils.InputView
import app.ads.AdUnitPools
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.rey.material.widget.TextView
import app.databinding.ActivityBusinessLoanBinding
import app.utils.AppUtils
import app.prefs.AppPreferences

class BusinessLoanActivity : BaseActivity<ActivityBusinessLoanBinding>() {
    /**
     * The currency of the amount input. onCreate replaces it with the saved source currency, and
     * it is sent on as the currency extra.
     */
    @JvmField
    var currency: CurrencyItem = CurrencyItem()
        
    /**
     * The tenure unit label, set in onCreate from R.string.years and sent as the termTime extra.
     */
    @JvmField
    var termTime: String = ""

    /**
     * Looks up each required view in a fixed order and stops at the first one that is absent.
     * tv_title and tv_title2 must exist but are not stored in ActivityBusinessLoanBinding.
     */
    override fun createBinding(): ActivityBusinessLoanBinding {
        // Inflated with no parent. The root must be a LinearLayout, because it is cast to one when
        // the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_business_loan, null, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.bg_payment_frequency
        val bgPaymentFrequency = ViewBindings.findChildViewById<View>(view, R.id.bg_payment_frequency) as LinearLayout?
        if (bgPaymentFrequency != null) {
            id = R.id.btn_back
            val btnBack = ViewBindings.findChildViewById<View>(view, R.id.btn_back) as ImageView?
            if (btnBack != null) {
                id = R.id.btnExpected
                val btnExpected = ViewBindings.findChildViewById<View>(view, R.id.btnExpected) as InputView?
                if (btnExpected != null) {
                    id = R.id.btnLoanAmount
                    val btnLoanAmount = ViewBindings.findChildViewById<View>(view, R.id.btnLoanAmount) as InputView?
                    if (btnLoanAmount != null) {
                        id = R.id.btnLoanTenure
                        val btnLoanTenure = ViewBindings.findChildViewById<View>(view, R.id.btnLoanTenure) as InputView?
                        if (btnLoanTenure != null) {
                            id = R.id.btn_next
                            val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as TextView?
                            if (btnNext != null) {
                                id = R.id.btn_reset
                                val btnReset = ViewBindings.findChildViewById<View>(view, R.id.btn_reset) as TextView?
                                if (btnReset != null) {
                                    id = R.id.img_drop
                                    val imgDrop = ViewBindings.findChildViewById<View>(view, R.id.img_drop) as ImageView?
                                    if (imgDrop != null) {
                                        id = R.id.tv_payment_frequency
                                        val tvPaymentFrequency =
                                            ViewBindings.findChildViewById<View>(view, R.id.tv_payment_frequency) as android.widget.TextView?
                                        if (tvPaymentFrequency != null) {
                                            id = R.id.tv_title
                                            // These two title lookups only check that the views
                                            // exist; their results are dropped.
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_title) as android.widget.TextView?) != null) {
                                                id = R.id.tv_title2
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_title2) as android.widget.TextView?) != null) {
                                                    return ActivityBusinessLoanBinding(
                                                        view as LinearLayout, bgPaymentFrequency, btnBack,
                                                        btnExpected, btnLoanAmount, btnLoanTenure, btnNext,
                                                        btnReset, imgDrop, tvPaymentFrequency
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first missing view. For example, if
        // btn_next is absent, the name of R.id.btn_next is reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        termTime = resources.getString(R.string.years)
        
        // The currency is found from the stored source code and then sets both the unit label and
        // the currency of the amount input.
        currency = AppUtils.findCurrencyByCode(AppPreferences.getSourceCurrency())
        
        val binding = binding as ActivityBusinessLoanBinding
        binding.btnLoanAmount.setActionUnit(currency.unit)
        
        // Load saved business amount
        AppPreferences.getBusinessAmount()?.let { savedAmount ->
            if (savedAmount.isNotEmpty()) {
                binding.btnLoanAmount.setText(AppPreferences.getBusinessAmount().toString())
            }
        }
        
        binding.btnLoanAmount.setCurrency(currency)
        
        // Two listener classes serve all the views, told apart by the index. For clicks, 0 is
        // back, 1 reset, 2 payment frequency and 3 next. For inputs, 0 is amount, 1 tenure and 2
        // expected.
        binding.btnBack.setOnClickListener(BusinessLoanClickListener(this, 0))
        binding.btnLoanAmount.setInputViewListener(BusinessLoanInputListener(this, 0))
        binding.btnLoanTenure.setInputViewListener(BusinessLoanInputListener(this, 1))
        binding.btnExpected.setInputViewListener(BusinessLoanInputListener(this, 2))
        binding.btnReset.setOnClickListener(BusinessLoanClickListener(this, 1))
        binding.bgPaymentFrequency.setOnClickListener(BusinessLoanClickListener(this, 2))
        binding.btnNext.setOnClickListener(BusinessLoanClickListener(this, 3))
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so the pool load is requested again each time the screen
        // returns while the flag is on.
        if (AppPreferences.getNativeBusiness()) {
            AdUnitPools.businessPool.load(this, 25000L, 2)
        }
    }
}
