/*
 * Lets the user pick a source currency and an amount, and shows that amount converted into each
 * currency in a recent-currencies list, with an in-screen calculator for typing the amount.
 * onViewCreated wires the views, the list adapter, the ConvertViewModel and its LiveData
 * observers; onResume then reloads the source currency and the recent list and recomputes each
 * item's rate from exchangeRates. Calculator keys all reach onClick, which hands edits to the view
 * model and, on ok or equal, validates the typed amount and commits it to moneySource, which the
 * adapter reads as its selection. adapterConvert must be created in onViewCreated before onResume
 * uses it.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.ConvertData
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.CustomRateActivity
import ai.assistance.financial.tools.ui.activity.HomeActivity
import ai.assistance.financial.tools.utils.CurrencyFormat
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.CurrencyListAdapter
import app.ads.AdUnitPools
import calculator.ButtonTouchListener
import calculator.ConvertViewModel
import databinding.FragmentConvertBinding
import events.AppEvents
import app.dialogs.CurrencyClickListener
import app.prefs.AppPreferences
import calculator.RateCalculator
import app.utils.AppUtils
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Acts as its own click listener for the calculator keys and as the CurrencyClickListener that
 * receives custom-rate requests from the list.
 */
class ConvertFragment : ViewBindingFragment<FragmentConvertBinding>(), CurrencyClickListener,
    View.OnClickListener {
    /**
     * Assigned in onViewCreated; onResume reads it, which works because a fragment's view is
     * created before onResume runs.
     */
    lateinit var adapterConvert: CurrencyListAdapter
    private var viewModel: ConvertViewModel? = null

    override fun createBinding(): FragmentConvertBinding =
        FragmentConvertBinding.bind(layoutInflater.inflate(R.layout.fragment_convert, null, false))


    /**
     * Set true when ok or equal evaluates the expression and reset false when any other key
     * triggers a live recalculation; appendInput receives it to know whether the display holds a
     * finished result.
     */
    private var resultShown: Boolean = false
    @JvmField
    var listCurrency = ArrayList<CurrencyItem>()
    /**
     * Read by RateCalculator in onResume to compute each listed currency's rate from the source
     * currency.
     */
    var exchangeRates = ArrayList<ConvertData>()
    private var selectedCurrency = CurrencyItem()
    /**
     * The committed amount as a plain numeric string with grouping commas removed; it must stay
     * parseable because onResume calls toBigDecimal on it.
     */
    private var moneySource = "0"
    var calendar: Calendar = Calendar.getInstance()
    /**
     * When non-empty, ok and equal commit this value in preference to the text on screen.
     */
    var previousInput = ""

    /**
     * Shows an interstitial only when both interstitial preferences allow it, and opens
     * CustomRateActivity for the tapped currency in the callback; the host activity must be a
     * HomeActivity or the cast throws.
     */
    override fun onCustomRateCurrency(item : CurrencyItem){

        (requireActivity() as HomeActivity).showInterstitialAd(

            "Convert_Custom_Rate",

            AppPreferences.getIntersAll() && AppPreferences.getInterNext(), AdUnitPools.interOthersPool
        ) {
            startActivity(CustomRateActivity.intent(requireActivity(), item))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        listCurrency = AppUtils.loadRecentCurrencies()
        val sourceMatches =
            AppUtils.allCurrencies()
                .filter { it.code == AppPreferences.getSourceCurrency() }
        // first() throws NoSuchElementException if no known currency has the saved source code.
        selectedCurrency = sourceMatches.first()
        val context = requireContext()
        val flagPath = "flags/${selectedCurrency.code}.png"
        val assets = context.assets
        // A missing flag asset is caught and yields a null stream, so the image view is cleared
        // rather than the screen failing.
        val flagStream: InputStream? = try {
            assets.open(flagPath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // use closes the asset stream after decoding.
        val bitmap: Bitmap? = flagStream?.use { BitmapFactory.decodeStream(it) }
        binding!!.imgConvert.setImageBitmap(bitmap)
        binding!!.codeConvert.text = selectedCurrency.code
        binding!!.nameConvert.text = selectedCurrency.name
        for (dataItem in listCurrency) {
            val rate = RateCalculator.calculate(
                AppPreferences.getSourceCurrency()!!,
                dataItem.code,
                exchangeRates
            )
            // When RateCalculator returns null for a pair, the item shows a rate of 0.0.
            dataItem.valueConvert = rate?.toDouble() ?: 0.0
        }
        adapterConvert.items = listCurrency
        adapterConvert.notifyDataSetChanged()
        // The adapter multiplies against this selection, so it is refreshed along with the new
        // list.
        adapterConvert.selection = moneySource
        adapterConvert.notifyDataSetChanged()
        // Formats without a symbol, trailing zeros stripped and up to 8 fraction digits.
        binding?.tvValueMoney?.text = CurrencyFormat.format(
            moneySource.toBigDecimal(),
            AppPreferences.getSourceCurrency(),
            symbol = false,
            stripZeros = true,
            maxFrac = 8
        )
    }

    override fun onStart() {
        super.onStart()

        // The currency ad pool is loaded only when the native-currency preference is on.
        if (AppPreferences.getNativeCurrency()){
            AdUnitPools.currencyPool.load(requireContext(), 25_000L, 2)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so calculator state survives configuration changes of the same
        // fragment.
        viewModel = ViewModelProvider(this)[ConvertViewModel::class.java]
        listCurrency = AppUtils.loadRecentCurrencies()

        val sourceMatches =
            AppUtils.allCurrencies()
                .filter { it.code == AppPreferences.getSourceCurrency() }

        selectedCurrency = sourceMatches.first()
        val context = requireContext()
        val flagPath = "flags/${selectedCurrency.code}.png"
        val assets = context.assets
        val flagStream: InputStream? = try {
            assets.open(flagPath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val bitmap: Bitmap? = flagStream?.use { BitmapFactory.decodeStream(it) }
        binding!!.imgConvert.setImageBitmap(bitmap)
        binding!!.codeConvert.text = selectedCurrency.code
        binding!!.nameConvert.text = selectedCurrency.name
        // Tapping the source currency's flag, code or name opens the source picker.
        for (source in listOf(binding!!.imgConvert, binding!!.codeConvert, binding!!.nameConvert)) {
            source.setOnClickListener(ConvertClickListener(this, 1))
        }
        binding!!.btnAdd!!.setOnClickListener {
            // Uses the reload-time preference times 60, the same value given to progressTime's max
            // below, so the bar starts full.
            setProgressValue(AppPreferences.getTimeReloadApi() * 60)

            binding?.contentCalculator?.visibility = View.GONE
        }
        binding!!.btnSelect!!.setOnClickListener {
            (requireActivity() as HomeActivity).let { activity ->
                activity.showInterstitialAd(
                    "Convert_Rate",
                    AppPreferences.getIntersAll() && AppPreferences.getInterNext(),
                    AdUnitPools.interOthersPool,

                    {
                        ConvertFragmentSelectCurrencyAction(this@ConvertFragment)()
                    })


            }
        }
        binding!!.tvValueMoney!!.setOnClickListener {
            setProgressValue(AppPreferences.getTimeReloadApi() * 60)

            // Move the add button down by a third of the input height while the calculator is shown
            binding?.btnAdd?.let { addButton ->
                val params = addButton.layoutParams as ViewGroup.MarginLayoutParams
                // For example a 90 px input area gives a 30 px top margin; the !! throws if
                // bgInput is absent.
                params.topMargin = binding?.bgInput?.measuredHeight!!/3
                addButton.setLayoutParams(params)

            }

            binding?.contentCalculator?.visibility = View.VISIBLE
        }
        // Consume clicks so they do not reach the views underneath
        binding?.contentCalculator?.setOnClickListener { }
        // The holder tag gives the adapter's item views a way back to this fragment.
        adapterConvert = CurrencyListAdapter(requireContext(), listCurrency)
        adapterConvert.tag = (ConvertFragmentHolder(this))
        binding!!.rvConvert.adapter = adapterConvert
        binding!!.rvConvert.setHasFixedSize(true)

        binding?.progressTime?.max = AppPreferences.getTimeReloadApi() * 60
        binding!!.rvConvert.layoutManager = LinearLayoutManager(requireContext())
        val time = resources.getString(R.string.updated)
        // Uses the device's default locale, and calendar was captured when the fragment instance
        // was built.
        val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm")
        val date: String = dateFormat.format(calendar.getTime())
        binding?.tvUpdated?.text = String.format(time, date)

        // Observed with viewLifecycleOwner so rate updates stop once the view is destroyed.
        AppEvents.liveData.observe(viewLifecycleOwner, Observer(ConvertFragmentRatesUpdate(this)))
        binding?.viewCalculator!!.let { bind ->

            bindCalculatorButton(bind.div)
            bindCalculatorButton(bind.mul)
            bindCalculatorButton(bind.sub)
            bindCalculatorButton(bind.add)
            bindCalculatorButton(bind.seven)
            bindCalculatorButton(bind.eight)
            bindCalculatorButton(bind.nine)
            bindCalculatorButton(bind.ok)
            bindCalculatorButton(bind.four)
            bindCalculatorButton(bind.five)
            bindCalculatorButton(bind.six)
            bindCalculatorButton(bind.percentage)
            bindCalculatorButton(bind.delete)
            bindCalculatorButton(bind.three)
            bindCalculatorButton(bind.two)
            bindCalculatorButton(bind.one)
            bindCalculatorButton(bind.dot)
            bindCalculatorButton(bind.zero)
            bindCalculatorButton(bind.equal)
            bindCalculatorButton(bind.Clean)
        }
            // The view model's formatted expression is mirrored straight into the amount field.
            viewModel!!.displayValue.observe(
                viewLifecycleOwner
            ) { result ->

                    binding?.tvValueMoney?.text = result

                }
        // ConvertFragmentPreviousInputUpdate receives each new result value.
        viewModel!!.resultValue.observe(
            viewLifecycleOwner
        ) { data ->
                // The live result of the expression typed; ok and equal take it as the amount.
                ConvertFragmentPreviousInputUpdate(this)(data)
            }
            }

    fun bindCalculatorButton(button: Button) {
        button.setOnClickListener(this)
        button.setOnTouchListener(ButtonTouchListener(button))
    }

    fun setProgressValue(value: Int) {
        // Skips updates once the fragment is detached, when the binding may no longer match a live
        // view.
        if (isAdded) {
            binding?.tvTime?.text = value.toString()
            binding?.progressTime?.progress = value
        }
    }

    override fun onClick(view: View?) {

        val displayed =  binding?.tvValueMoney?.text
        // Grouping commas are stripped before the view model sees the text, e.g. "1,234.5" becomes
        // "1234.5".
        val expression = displayed.toString().replace(",", "")


        try {
        when (view?.id) {
            // Clears both LiveData values and resets the view model's input and operator counters
            // so the next key starts a fresh expression.
            R.id.Clean -> {
                viewModel!!.displayValue.value=""
                viewModel!!.resultValue.value=""
                viewModel!!.inputCounter = 0
                viewModel!!.operatorCounter = 0
            }

            R.id.delete -> {
                viewModel!!.deleteLast(expression)
            }

            R.id.ok,
            R.id.equal -> {

                // An empty expression only closes the calculator without touching moneySource.
                if (expression.isNotEmpty()) {
                    resultShown = true
                    // The true flag marks a final evaluation; the two strings are passed in as the
                    // error texts for oversized numbers and bad format.
                    viewModel!!.calculate(expression,true,getString(R.string.bigNum),getString(R.string.formatError))
                    binding?.bgInput?.setBackgroundResource(R.drawable.bg_input_convert)
                    binding?.contentCalculator?.visibility = View.GONE

                    if (previousInput.isNotEmpty()) {
                        val numStr = previousInput.replace(",", "")
                        var isValid = true

                        try {
                            // A trial parse: anything BigDecimal rejects, such as "12+3", shows
                            // the number_not_supported toast instead.
                            BigDecimal(numStr)
                        } catch (e: NumberFormatException) {
                            isValid = false
                        }

                        if (isValid) {
                            val amount = BigDecimal(numStr)
                            val threshold = BigDecimal("0.0000000001")

                            // Rejects zero, negatives and anything under 1e-10, e.g. "0", "-5" or
                            // "0.00000000001" all show number_small and keep the old amount.
                            if (amount < threshold) {
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(R.string.number_small),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Commits the amount, pushes it to the adapter so every row is
                                // recomputed, and reformats the field with the currency's
                                // formatting.
                                moneySource = numStr
                                adapterConvert.selection = moneySource
                                adapterConvert.notifyDataSetChanged()
                                binding?.tvValueMoney?.text = CurrencyFormat.format(
                                    moneySource,
                                    AppPreferences.getSourceCurrency(),
                                )
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.number_not_supported),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else {
                        // Without a stored result, the text currently on screen is validated by
                        // the same rules.
                        if (binding?.tvValueMoney?.text.toString().isNotEmpty()) {
                            val numStr = binding?.tvValueMoney?.text.toString().replace(",", "")
                            var isValid = true

                            try {
                                BigDecimal(numStr)
                            } catch (e: NumberFormatException) {
                                isValid = false
                            }

                            if (isValid) {
                                val amount = BigDecimal(numStr)
                                val threshold = BigDecimal("0.0000000001")

                                if (amount < threshold) {
                                    Toast.makeText(
                                        requireContext(),
                                        resources.getString(R.string.number_small),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    moneySource = numStr
                                    adapterConvert.selection = moneySource
                                    adapterConvert.notifyDataSetChanged()
                                    binding?.tvValueMoney?.text = CurrencyFormat.format(
                                        moneySource,
                                        AppPreferences.getSourceCurrency(),
                                    )
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(R.string.number_not_supported),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // A blank field is normalised to an empty string.
                            binding?.tvValueMoney?.text = ""
                        }
                    }

                } else {
                    binding?.bgInput?.setBackgroundResource(R.drawable.bg_input_convert)
                    binding?.contentCalculator?.visibility = View.GONE

                }


            }

            else -> {

                // Digits, operators, dot and percentage are appended by the view model, which uses
                // resultShown to decide whether to continue or replace a shown result.
                viewModel!!.appendInput(expression,view,resultShown)
            }
        }

        // Captured after the branch ran, so it holds the text as just updated by the key.
        var text = binding?.tvValueMoney?.text.toString()
        val textView = binding?.tvValueMoney
        val spannable = SpannableString(
            textView!!.text.toString()
        )
        // Show the operator symbols in grey
        for (i in 0 until spannable.length) {
            val span = ForegroundColorSpan(Color.GRAY)
            if (spannable[i] == '+' || spannable[i] == '-' || spannable[i] == '×' ||


                spannable[i] == '÷' || spannable[i] == '^'
            ) {
                spannable.setSpan(span, i, i + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        textView.text = spannable
        // Every key except ok and equal, including delete and Clean, re-runs a non-final
        // calculation for a live preview; empty text is skipped.
        if (view?.id != R.id.equal && view?.id != R.id.ok){
            if (text.isNotEmpty()) {
                resultShown = false
                viewModel!!.calculate(text,false,getString(R.string.bigNum),getString(R.string.formatError))
            }
        }
        } catch (e: Exception) {
            // Any exception while handling a key clears the amount field instead of crashing.
            binding?.tvValueMoney?.text = ""
        }
    }


}

