/*
 * Shows a screen that converts a typed amount from one currency to another, using rates that
 * arrive through AppEvents.liveData. createBinding builds the view binding; onCreate then picks
 * the two currencies from the launching intent or from preferences, draws their flags and codes,
 * and wires the buttons and the amount field. Each rate emission replaces rates and recomputes
 * convertedRate, and the amount watcher and the swap button both read that shared value. The
 * currency picker sends its result back through activityLauncher, which redraws the pair. onResume
 * may load a banner ad into the ads views.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.ConvertData
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.utils.CurrencyFormat
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import ads.BannerAdLoader
import calculator.RateCalculator
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import app.utils.AppUtils
import app.databinding.ActivityCustomRateBinding
import events.AppEvents
import extensions.setOnDebouncedClickListener
import app.prefs.AppPreferences
import views.ViewUtils
import java.math.BigDecimal

/**
 * Every view access goes through the nullable binding with ?., except in onResume, which uses !!.
 */
class CustomRateActivity : BaseActivity<ActivityCustomRateBinding>() {
    /**
     * The currency converted from. onCreate, the picker result and swap all set it, and its code
     * names both the flag asset and the rate lookup.
     */
    @JvmField
    var sourceCurrency = CurrencyItem()
    /**
     * The currency converted to. onCreate always takes it from preferences, and the picker result
     * and swap may change it later.
     */
    @JvmField
    var targetCurrency = CurrencyItem()
    /**
     * The latest list from AppEvents.liveData, replaced whole on each emission. It is empty until
     * the first emission, and swap computes with whatever it holds at that moment.
     */
    @JvmField
    var rates = arrayListOf<ConvertData>()
    /**
     * The value of one source unit in the target currency. It is 0 at start and whenever
     * RateCalculator.calculate returns null, and the amount watcher multiplies the typed amount by
     * it.
     */
    @JvmField
    var convertedRate = BigDecimal(0)
    @JvmField
    var isUpdating = false
    /**
     * Stays -1 until a picker button is tapped; it is then 0 after the source button and 1 after
     * the target button.
     */
    @JvmField
    var selectedIndex = -1

    /**
     * Inflates the layout without a parent and finds each child by its ID. A missing view stops
     * creation with a NullPointerException that names the resource, so the layout must keep every
     * ID listed here.
     */
    override fun createBinding(): ActivityCustomRateBinding {
        val root = layoutInflater.inflate(R.layout.activity_custom_rate, null, false)
        val adsContainer = ViewUtils.findChildViewById(R.id.adsContainer, root) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.adsContainer)
                )
            )
        val adsContainerShimmer =
            ViewUtils.findChildViewById(R.id.adsContainerShimmer, root) as ShimmerFrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(R.id.adsContainerShimmer)
                    )
                )
        val adsGroup = ViewUtils.findChildViewById(R.id.adsGroup, root) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.adsGroup)
                )
            )
        val btnBack = ViewUtils.findChildViewById(R.id.btn_back, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.btn_back)
                )
            )
        val btnChangeRate = ViewUtils.findChildViewById(R.id.btn_change_rate, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.btn_change_rate)
                )
            )
        val btnSourceCurrency =
            ViewUtils.findChildViewById(R.id.btn_source, root) as com.rey.material.widget.LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(R.id.btn_source)
                    )
                )
        val btnSwap = ViewUtils.findChildViewById(R.id.btn_swap, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.btn_swap)
                )
            )
        val btnTargetCurrency =
            ViewUtils.findChildViewById(R.id.btn_target, root) as com.rey.material.widget.LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(R.id.btn_target)
                    )
                )
        val edtAmount = ViewUtils.findChildViewById(R.id.edt_input, root) as TextInputEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.edt_input)
                )
            )
        val imgSource = ViewUtils.findChildViewById(R.id.img_source, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.img_source)
                )
            )
        val imgTarget = ViewUtils.findChildViewById(R.id.img_target, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.img_target)
                )
            )
        val tvLiveRate = ViewUtils.findChildViewById(R.id.tv_live_rate, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.tv_live_rate)
                )
            )
        val tvRate = ViewUtils.findChildViewById(R.id.tv_rate, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.tv_rate)
                )
            )
        val tvConvertRate = ViewUtils.findChildViewById(R.id.tv_rate_convert, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.tv_rate_convert)
                )
            )
        val tvReset =
            ViewUtils.findChildViewById(R.id.tv_reset, root) as com.rey.material.widget.TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(R.id.tv_reset)
                    )
                )
        val tvSourceCurrency = ViewUtils.findChildViewById(R.id.tv_source, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.tv_source)
                )
            )
        val tvTargetCurrency = ViewUtils.findChildViewById(R.id.tv_target, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.tv_target)
                )
            )
        // view_d is not cast, so any view type in the layout satisfies it.
        val viewD = ViewUtils.findChildViewById(R.id.view_d, root)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.view_d)
                )
            )
        // Arguments are positional and must follow the ActivityCustomRateBinding constructor order. The cast
        // requires the layout root to be a LinearLayout.
        return ActivityCustomRateBinding(
            root as LinearLayout,
            adsContainer,
            adsContainerShimmer,
            adsGroup,
            btnBack,
            btnChangeRate,
            btnSourceCurrency,
            btnSwap,
            btnTargetCurrency,
            edtAmount,
            imgSource,
            imgTarget,
            tvLiveRate,
            tvRate,
            tvConvertRate,
            tvReset,
            tvSourceCurrency,
            tvTargetCurrency,
            viewD,
        )
    }

    val inputAmount: String
        get() {
            // Gives an empty string when there is no binding, no text or text that is no number
            // yet (a lone "."), and callers check for empty before parsing.
            val text = binding?.edtInput?.text ?: return ""
            // For "1,234.5" the commas are dropped, giving "1234.5"; "12a" fails to parse, so the
            // result is "".
            return text.toString().replace(",", "").takeIf { it.toBigDecimalOrNull() != null } ?: ""
        }
    /** The currency picker's result replaces the source or the target and redraws the rate. */
    @JvmField
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val data = it.data
            // A cancelled picker, or one that returns no Intent, changes nothing. If either extra
            // is absent, that side keeps its current currency.
            if (it.resultCode == RESULT_OK && data != null) {
                (data.getSerializableExtra("source_currency") as CurrencyItem?)?.let { sourceCurrency = it }
                (data.getSerializableExtra("target_currency") as CurrencyItem?)?.let { targetCurrency = it }
                binding?.imgSource?.setImageBitmap(ViewUtils.loadBitmap(this, "flags/${sourceCurrency.code}.png"))
                binding?.tvSource?.text = sourceCurrency.code
                binding?.imgTarget?.setImageBitmap(ViewUtils.loadBitmap(this, "flags/${targetCurrency.code}.png"))
                binding?.tvTarget?.text = targetCurrency.code
                // Runs the reset tap's action with tvReset as the view, after both sides are set,
                // so it acts on the new pair.
                CustomRateClickListener(this, 2).onClick(binding?.tvReset)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any launch that carries extras takes this branch. The cast then needs a CurrencyItem
        // under "CurrencyItem"; a missing key or another type makes it throw. The Tiramisu branch
        // reads the Bundle directly, and older versions use the Intent getter.
        if (intent.extras != null) {
            sourceCurrency =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.extras!!.getSerializable(
                    "CurrencyItem"
                ) as CurrencyItem
                else intent.getSerializableExtra("CurrencyItem") as CurrencyItem
        } else {
            // first() throws NoSuchElementException if no entry in AppUtils.allCurrencies() has
            // the saved source code.
            sourceCurrency =
                AppUtils.allCurrencies().filter { it.code == AppPreferences.getSourceCurrency() }
                    .first()
        }
        // The target comes from preferences even when the source came from the intent. Nothing
        // here stops both sides from having the same code.
        targetCurrency =
            AppUtils.allCurrencies().filter { it.code == AppPreferences.getTargetCurrency() }
                .first()
        binding?.btnBack?.setOnClickListener {
            this.onBackPressed()
        }

        // Flags load from the asset path flags/<code>.png, the same path that the picker result
        // and swap use.
        val sourceDrawable = ViewUtils.loadBitmap(this, "flags/${sourceCurrency.code}.png")
        binding?.imgSource?.setImageBitmap(sourceDrawable)
        binding?.tvSource?.text = sourceCurrency.code

        val targetDrawable = ViewUtils.loadBitmap(this, "flags/${targetCurrency.code}.png")
        binding?.imgTarget?.setImageBitmap(targetDrawable)
        binding?.tvTarget?.text = targetCurrency.code

        // Mode 2 is the same call that the picker result makes after it changes the pair.
        binding?.tvReset?.setOnClickListener {
            CustomRateClickListener(this, 2).onClick(it)
        }
        binding?.btnSource?.setOnClickListener {
            // selectedIndex is set before the listener runs, so it already names the side that was
            // tapped.
            selectedIndex = 0
            CustomRateClickListener(this, 3).onClick(it)
        }
        binding?.btnTarget?.setOnClickListener {
            selectedIndex = 1
            CustomRateClickListener(this, 4).onClick(it)
        }
        binding?.edtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reads the amount through inputAmount. For example, "1,234.5" with a rate of 0.9
            // gives 1234.5 × 0.9 = 1111.05 before formatting.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With no amount, the converted text falls back to the rate for one unit of the
                // source.
                if (inputAmount.isEmpty()) {
                    // Before the first rate emission convertedRate is 0, so this shows zero in the
                    // target currency.
                    binding?.tvRateConvert?.text = CurrencyFormat.format(
                        convertedRate, targetCurrency.code, false
                    ).toString()
                    return
                }
                // The typed amount, without grouping separators, is multiplied by the current rate
                // and shown with up to 8 fraction digits.
                binding?.tvRateConvert?.text = CurrencyFormat.formatRate(
                    BigDecimal(inputAmount).multiply(BigDecimal(convertedRate.toString())),
                    targetCurrency.code, removeZeroDecimal = true,
                    removeNonBreakingSpaces = true,
                    maxFractionDigits = 8
                ).toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Groups the typed digits with thousands separators and keeps the cursor in place.
        binding?.edtInput?.addTextChangedListener(InputWatcher(this, 0))

        binding?.btnChangeRate?.setOnClickListener {
            // The rate dialog takes a typed rate for the pair.
            CustomRateClickListener(this, 1).onClick(it)
        }

        // Swaps the pair and recomputes all three rate texts from the rates already held, without
        // waiting for a new emission.
        binding?.btnSwap?.setOnDebouncedClickListener {
            val temp = sourceCurrency
            sourceCurrency = targetCurrency
            targetCurrency = temp

            val sourceDrawable = ViewUtils.loadBitmap(this, "flags/${sourceCurrency.code}.png")
            binding?.imgSource?.setImageBitmap(sourceDrawable)
            binding?.tvSource?.text = sourceCurrency.code

            val targetDrawable = ViewUtils.loadBitmap(this, "flags/${targetCurrency.code}.png")
            binding?.imgTarget?.setImageBitmap(targetDrawable)
            binding?.tvTarget?.text = targetCurrency.code

            // A null result becomes 0. BigDecimal(Double) keeps the exact binary value of the
            // double, so 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625,
            // and only the formatting trims it for display.
            convertedRate = BigDecimal(
                RateCalculator.calculate(sourceCurrency.code, targetCurrency.code, rates) ?: 0.0
            )
            val amount = "1 ${sourceCurrency.code} = ${
                CurrencyFormat.format(convertedRate, targetCurrency.code, true)
            } ${targetCurrency.code}"

            val spannableStringBuilder = SpannableString(amount)


            // Highlight the formatted rate that sits before the trailing " <code>"
            val purpleColorSpan = ForegroundColorSpan(Color.parseColor("#30AF7B"))
            // The highlight starts where the formatted rate begins. With "1 USD = 0.92 EUR" (16
            // chars), " EUR" (4) and "0.92" (4), start = 16 − 4 − 4 = 8. This works only because
            // format is called again with the same arguments and gives the same text as the one
            // inside amount.
            val startIndex =
                amount.length - (" " + targetCurrency.code).length - CurrencyFormat.format(
                    convertedRate, targetCurrency.code, true
                ).toString().length
            // It ends just before the trailing " <code>", at 16 − 4 = 12 in the same example, so
            // "0.92" takes the colour.
            val endIndex = amount.length - (" " + targetCurrency.code).length

            spannableStringBuilder.setSpan(
                purpleColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.tvRate?.text = spannableStringBuilder
            // The live-rate line shows the same rate at up to 8 fraction digits, after the label
            // text.
            binding?.tvLiveRate?.text =
                "${resources.getString(R.string.live_rate)} 1 ${sourceCurrency.code} = ${
                    CurrencyFormat.formatRate(
                        BigDecimal(convertedRate.toString()), targetCurrency.code,
                        removeZeroDecimal = false,
                        removeNonBreakingSpaces = true,
                        maxFractionDigits = 8
                    )
                } ${targetCurrency.code}"
            // With an amount typed, the converted text is the amount times the new rate; without
            // one, it is the one-unit rate. Both use removeZeroDecimal = false, while the
            // watcher's amount branch uses true, so trailing zeros can differ until the next edit.
            val input = inputAmount.replace(",", "")
            if (input.isNotEmpty()) {
                binding?.tvRateConvert?.apply {
                    text = CurrencyFormat.formatRate(
                        BigDecimal(input).multiply(BigDecimal(convertedRate.toString())),
                        targetCurrency.code, removeZeroDecimal = false,
                        removeNonBreakingSpaces = true,
                        maxFractionDigits = 8
                    ).toString()
                }
            } else {
                binding?.tvRateConvert?.apply {
                    text = CurrencyFormat.formatRate(
                        BigDecimal(convertedRate.toString()),
                        targetCurrency.code,
                        removeZeroDecimal = false,
                        removeNonBreakingSpaces = true,
                        maxFractionDigits = 8
                    ).toString()
                }
            }
        }

        // Each emission replaces the whole rate list and redraws the same texts that a swap does.
        // Observing with this activity as owner ties delivery to its lifecycle, and a new observer
        // also receives the current value.
        AppEvents.liveData.observe(this) {
            rates = it
            convertedRate = BigDecimal(
                RateCalculator.calculate(sourceCurrency.code, targetCurrency.code, rates) ?: 0.0
            )
            val amount = "1 ${sourceCurrency.code} = ${
                CurrencyFormat.format(convertedRate, targetCurrency.code, true)
            } ${targetCurrency.code}"

            val spannableStringBuilder = SpannableString(amount)


            // Highlight the formatted rate that sits before the trailing " <code>"
            val purpleColorSpan = ForegroundColorSpan(Color.parseColor("#30AF7B"))
            // This uses the same index arithmetic as in swap: the start is the length of amount
            // minus the length of " <code>" and of the formatted rate.
            val startIndex =
                amount.length - (" " + targetCurrency.code).length - CurrencyFormat.format(
                    convertedRate, targetCurrency.code, true
                ).toString().length
            val endIndex = amount.length - (" " + targetCurrency.code).length

            spannableStringBuilder.setSpan(
                purpleColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.tvRate?.text = spannableStringBuilder
            binding?.tvLiveRate?.text =
                "${resources.getString(R.string.live_rate)} 1 ${sourceCurrency.code} = ${
                    CurrencyFormat.formatRate(
                        BigDecimal(convertedRate.toString()), targetCurrency.code,
                        removeZeroDecimal = false,
                        removeNonBreakingSpaces = true,
                        maxFractionDigits = 8
                    )
                } ${targetCurrency.code}"

            // Unlike swap, this always shows the one-unit rate and ignores any typed amount until
            // the next edit runs the watcher again.
            binding?.tvRateConvert?.apply {
                text = CurrencyFormat.formatRate(
                    BigDecimal(convertedRate.toString()), targetCurrency.code,
                    removeZeroDecimal = false,
                    removeNonBreakingSpaces = true,
                    maxFractionDigits = 8
                ).toString()
            }
        }
    }

    /**
     * Runs on every resume, so each return to the screen starts a new banner load while the
     * preference is on. With the preference off, the ads group keeps the visibility the layout
     * gave it. binding!! throws if the binding is null.
     */
    override fun onResume() {
        super.onResume()
        if (AppPreferences.getCustomRateBannerCollapseAds()) {
            binding!!.adsGroup.visibility = View.VISIBLE
            // The second argument to load is passed through from preferences, and the trailing
            // callback does nothing.
            BannerAdLoader(
                "ca-app-pub-0000000000000000/0000000000", "CustomRateBanner"
            ).load(
                this, AppPreferences.getAlreadyClickLanguageAds(),
                binding!!.adsContainer,
                binding!!.adsContainerShimmer
            ) {}
        }
    }

    /**
     * intent() stores the item under the "CurrencyItem" key that onCreate reads. Because any
     * launch with extras takes that branch, other launchers must supply the same key.
     */
    companion object {
        /** Opens the screen for the given source currency. */
        @JvmStatic
        fun intent(context: Context, item: CurrencyItem): Intent =
            Intent(context, CustomRateActivity::class.java).putExtra("CurrencyItem", item)
    }
}

/** The screen reads the binding's views under these names. */
private val ActivityCustomRateBinding.btnBack get() = this.icon
/**
 * These extensions are private top-level declarations, so their names work only inside this file.
 * Code elsewhere must use the binding's own property names.
 */
private val ActivityCustomRateBinding.tvReset get() = this.caption
private val ActivityCustomRateBinding.btnSource get() = this.chip
private val ActivityCustomRateBinding.btnTarget get() = this.field
private val ActivityCustomRateBinding.edtInput get() = this.input
private val ActivityCustomRateBinding.adsGroup get() = this.container
private val ActivityCustomRateBinding.adsContainer get() = this.frame
private val ActivityCustomRateBinding.adsContainerShimmer get() = this.shimmer
