package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CurrencyAdapter
import app.databinding.SearchPanelBinding
import app.ads.AdUnitPools
import app.prefs.AppPreferences
import app.utils.AppUtils
import nativead.NativeAd
import com.ameno.ads.base.AdStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Screen for picking the source currency, or the target currency when launched with "ChangeTarget"
 * set to true.
 */
class SourceCurrencyActivity : BaseActivity<SearchPanelBinding>() {
    override fun createBinding(): SearchPanelBinding = SearchPanelBinding.inflate(layoutInflater)

    @JvmField
    var changeTarget: Boolean = false
    private var tabIndex: Int = defaultTab
    private var nativeAd: NativeAd? = null
    private var suggestedCurrencies = ArrayList<CurrencyItem>()
    private var allCurrencies = ArrayList<CurrencyItem>()
    private var suggestedResults = ArrayList<CurrencyItem>()
    private var allResults = ArrayList<CurrencyItem>()
    private var displayedCurrencies = ArrayList<CurrencyItem>()
    @JvmField
    var sourceCurrencyCode = ""

    lateinit var adapterCurrency: CurrencyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.let {
            changeTarget = it.getBoolean("ChangeTarget", false)
            tabIndex = it.getInt("indexTab", defaultTab)
        }
        if (AppPreferences.getNativeCurrency()) {
            binding!!.adsMediumGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                AdUnitPools.currencyPool.statusFlow.collectLatest { status ->
                    if (status == AdStatus.Ready) {
                        // Only one ad is loaded per screen. Later Ready emissions reuse it.
                        if (nativeAd == null) {
                            nativeAd = AdUnitPools.currencyPool.loadAd(
                                this@SourceCurrencyActivity,
                                true,
                                null
                            ) as NativeAd?
                        }
                    }
                    // Any status other than Shown re-attaches the loaded ad, including the Ready
                    // status that just loaded it. Nothing happens while nativeAd is still null.
                    if (status != AdStatus.Shown) {
                        nativeAd?.show(binding!!.adNativeMediumContainer.adNativeContainer)
                    }
                }
            }
        }
        // The !! throws if the chosen preference has never been set.
        sourceCurrencyCode =
            if (changeTarget) AppPreferences.getTargetCurrency()!! else AppPreferences.getSourceCurrency()!!
        suggestedCurrencies = AppUtils.defaultCurrencies()
        allCurrencies = AppUtils.allCurrencies()
        // These alias the full lists rather than copying them. Filtering later assigns new lists,
        // so the originals are never modified.
        suggestedResults = suggestedCurrencies
        allResults = allCurrencies
        // An item with an empty code is used as a section header row. The initial list always
        // holds both sections.
        displayedCurrencies.add(CurrencyItem(resources.getString(R.string.suggested_currencies), ""))
        displayedCurrencies.addAll(suggestedResults)
        displayedCurrencies.add(CurrencyItem(resources.getString(R.string.all_currencies), ""))
        displayedCurrencies.addAll(allResults)
        binding!!.btnBack.setOnClickListener {
            finish()
        }

        if (sourceCurrencyCode.isNotEmpty())
            binding!!.btnApply.setImageResource(R.drawable.ic_done)
        else binding!!.btnApply.setImageResource(R.drawable.ic_apply_disable)
        adapterCurrency = CurrencyAdapter(
            this, displayedCurrencies, sourceCurrencyCode,
            true
        )
        // A tap only selects; apply saves the choice and returns it to the caller.
        adapterCurrency.selectionListener = CurrencyPickListener(this, 1)
        binding!!.rvCurrency.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.rvCurrency.setLayoutManager(layoutManager)
        binding!!.rvCurrency.adapter = adapterCurrency
        binding!!.btnApply.setOnClickListener(SourceCurrencyClickListener(this, 1))
        binding?.edtSearch?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                filterCurrencies()
            }
        })
        binding?.btnAll?.setOnClickListener {
            selectTab(0)
        }
        binding?.btnCurrencies?.setOnClickListener {
            selectTab(1)
        }
        binding?.btnCrypto?.setOnClickListener {
            selectTab(2)
        }
        // Tab 0 needs no extra work here because the list above already holds every currency.
        if (tabIndex != defaultTab) {
            selectTab(tabIndex)
        }
    }

    fun filterCurrencies() {
        // This is null only when the binding, the field or its text is missing. An empty string
        // matches every item, because contains("") is always true.
        val query = binding?.edtSearch?.text?.toString()
        if (query != null) {
            // A fresh list is built here, so the adapter must be given it again below.
            displayedCurrencies = ArrayList()
            // The suggested section appears only on the default tab.
            if (tabIndex == defaultTab) {
                displayedCurrencies.add(
                    CurrencyItem(
                        resources.getString(R.string.suggested_currencies),
                        ""
                    )
                )
                // Case-insensitive substring match on name or code. Locale.ROOT keeps casing
                // independent of the device locale. For example, "us" matches the code "USD" and
                // any name containing "aus".
                suggestedResults = suggestedCurrencies.filterTo(ArrayList()) { currency ->
                    currency.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                            currency.code.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                }
                displayedCurrencies.addAll(suggestedResults)
            } else {
                // Other tabs show no suggested section, so no earlier match keeps the list up.
                suggestedResults = ArrayList()
            }
            displayedCurrencies.add(
                CurrencyItem(
                    resources.getString(R.string.all_currencies),
                    ""
                )
            )
            allResults = allCurrencies.filterTo(ArrayList()) { currency ->
                currency.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                        currency.code.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            }
            // Tab 1 keeps non-crypto items and tab 2 keeps crypto items. Any other index applies
            // no extra filter.
            when (tabIndex) {
                1 -> allResults = allResults.filterTo(ArrayList()) { !it.isCrypto }
                2 -> allResults = allResults.filterTo(ArrayList()) { it.isCrypto }
            }
            displayedCurrencies.addAll(allResults)
            adapterCurrency.listCurrency = displayedCurrencies
            adapterCurrency.notifyDataSetChanged()
            // The "no data" view is shown only when there is typed text and both result lists are
            // empty. An empty query always shows the list.
            if (suggestedResults.isEmpty() && allResults.isEmpty() && query.isNotEmpty()) {
                binding?.noData?.visibility = View.VISIBLE
                binding?.rvCurrency?.visibility = View.GONE
            } else {
                binding?.noData?.visibility = View.GONE
                binding?.rvCurrency?.visibility = View.VISIBLE
            }
        } else {
            displayedCurrencies = ArrayList()
            if (tabIndex == defaultTab) {
                displayedCurrencies.add(
                    CurrencyItem(
                        resources.getString(R.string.suggested_currencies),
                        ""
                    )
                )
                suggestedResults = suggestedCurrencies
                displayedCurrencies.addAll(suggestedResults)
            }
            displayedCurrencies.add(
                CurrencyItem(
                    resources.getString(R.string.all_currencies),
                    ""
                )
            )
            allResults = allCurrencies
            when (tabIndex) {
                1 -> allResults = allResults.filterTo(ArrayList()) { !it.isCrypto }
                2 -> allResults = allResults.filterTo(ArrayList()) { it.isCrypto }
            }
            displayedCurrencies.addAll(allResults)
            adapterCurrency.listCurrency = displayedCurrencies
            adapterCurrency.notifyDataSetChanged()
        }
    }

    /**
     * All three tabs are reset before one is highlighted. An index outside 0..2 leaves none
     * highlighted but still refilters.
     */
    fun selectTab(index: Int) {
        tabIndex = index
        binding?.btnAll?.setTextColor("#0C4A3A".toColorInt())
        binding?.btnCurrencies?.setTextColor("#0C4A3A".toColorInt())
        binding?.btnCrypto?.setTextColor("#0C4A3A".toColorInt())
        binding?.btnAll?.setBackgroundDrawable(null)
        binding?.btnCurrencies?.setBackgroundDrawable(null)
        binding?.btnCrypto?.setBackgroundDrawable(null)
        when (index) {
            defaultTab -> {
                binding?.btnAll?.setTextColor(Color.WHITE)
                binding?.btnAll?.setBackgroundResource(R.drawable.bg_tab_select)
            }

            1 -> {
                binding?.btnCurrencies?.setTextColor(Color.WHITE)
                binding?.btnCurrencies?.setBackgroundResource(R.drawable.bg_tab_select)
            }

            2 -> {
                binding?.btnCrypto?.setTextColor(Color.WHITE)
                binding?.btnCrypto?.setBackgroundResource(R.drawable.bg_tab_select)
            }
        }
        filterCurrencies()
    }

    override fun onDestroy() {
        // The pool is released only under the same preference that made onCreate use it.
        if (AppPreferences.getNativeCurrency()) AdUnitPools.currencyPool.release()
        super.onDestroy()
    }

    companion object {
        const val defaultTab = 0
    }
}

/** The adapter's list under the name this screen sets it by. */
private var CurrencyAdapter.listCurrency: ArrayList<CurrencyItem>
    get() = this.currencies
    set(value) { this.currencies = value }

/** The currency pool's members under the names this screen calls them by. */
private fun app.ads.NativeAdPool.loadAd(context: android.content.Context, autoFetchIfNone: Boolean, listener: ads.core.AdEventListener?) =
    getReadyAd(context, autoFetchIfNone, listener)
private fun app.ads.NativeAdPool.release() = destroy()
