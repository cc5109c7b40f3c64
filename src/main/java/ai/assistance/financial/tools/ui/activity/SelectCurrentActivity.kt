/*
 * Shows a searchable currency list with a section of recent picks above a section of all other
 * currencies, narrowed by a three-way tab and a text query. onCreate reads the starting code and
 * tab from the launching intent, builds the first list, wires the adapter, buttons and search box,
 * and, when the preference is on, shows a native ad from a shared pool. Each tab change or search
 * edit goes through selectTab or filterCurrencies, which rebuild the rows and push them into the
 * same adapter, so adapterCurrency must exist before either runs. allCurrencies is computed once;
 * the other lists are replaced on every rebuild.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import app.ui.adapter.CurrencyAdapter
import app.ads.AdUnitPools
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ameno.ads.base.AdStatus
import app.databinding.ActivitySelectCurrentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nativead.NativeAd
import app.prefs.AppPreferences
import app.utils.AppUtils
import java.util.Locale

class SelectCurrentActivity : BaseActivity<ActivitySelectCurrentBinding>() {
    lateinit var adapterCurrency: CurrencyAdapter

    /** The code last tapped in the list; confirm (SelectCurrentClickListener 1) needs it. */
    @JvmField
    var selectedCode = ""

    private var nativeAd: NativeAd? = null

    /**
     * Read by filterCurrencies: 1 keeps only non-crypto items, 2 keeps only crypto, and any other
     * value applies no type filter.
     */
    private var tabIndex = DEFAULT_TAB
    private var favoriteCurrencies = ArrayList<CurrencyItem>()

    /**
     * Set only in onCreate, already stripped of the recent codes; every later search filters this
     * list.
     */
    private var allCurrencies = ArrayList<CurrencyItem>()
    private var filteredCurrencies = ArrayList<CurrencyItem>()

    private var listCurrency = ArrayList<CurrencyItem>()

    /**
     * Starting selection from the caller, passed to the adapter; empty means nothing is
     * preselected.
     */
    private var currencyCode = ""

    override fun createBinding(): ActivitySelectCurrentBinding {
        return ActivitySelectCurrentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if ((intent != null) && (intent.extras != null)) {
            val bundle = intent.extras
            currencyCode = bundle!!.getString("CurrencyCode", "")
            tabIndex = bundle.getInt("indexTab", DEFAULT_TAB)
        }

        if (AppPreferences.getNativeCurrency()) {
            (binding as ActivitySelectCurrentBinding).adsMediumGroup.visibility = View.VISIBLE

            // collectLatest cancels the handling of a previous status when a new one arrives, and
            // the lifecycleScope job ends with the activity.
            lifecycleScope.launch {
                AdUnitPools.currencyPool.statusFlow.collectLatest {
                    if (it == AdStatus.Ready) {
                        // The ad is fetched only on the first Ready status; later Ready statuses
                        // reuse it.
                        if (nativeAd == null) {
                            nativeAd =
                                AdUnitPools.currencyPool.getReadyAd(
                                    this@SelectCurrentActivity,
                                    true,
                                    null
                                ) as NativeAd?
                        }
                    }

                    // Any status except Shown re-shows the held ad, if one was fetched, in the
                    // container.
                    if (it != AdStatus.Shown) {
                        nativeAd?.show((binding as ActivitySelectCurrentBinding).adNativeMediumContainer.adNativeContainer)
                    }
                }
            }
        }

        favoriteCurrencies = AppUtils.loadRecentCurrencies()
        allCurrencies = AppUtils.allCurrencies()

        // Favorites are listed in their own section, so drop them from the full list
        favoriteCurrencies.forEach { fav ->
            allCurrencies = allCurrencies.filter { it.code != fav.code } as ArrayList<CurrencyItem>
        }

        filteredCurrencies = allCurrencies

        // This first list always includes the recent header, even with no recents, while
        // filterCurrencies adds it only when recents exist.
        listCurrency.add(CurrencyItem(resources.getString(R.string.selected), ""))
        listCurrency.addAll(favoriteCurrencies)
        listCurrency.add(CurrencyItem(resources.getString(R.string.all_currencies), ""))
        listCurrency.addAll(filteredCurrencies)

        (binding as ActivitySelectCurrentBinding).btnBack.setOnClickListener { finish() }

        // The apply icon only reflects whether the caller passed a code.
        if (currencyCode.isNotEmpty()) {
            (binding as ActivitySelectCurrentBinding).btnApply.setImageResource(R.drawable.ic_done)
        } else {
            (binding as ActivitySelectCurrentBinding).btnApply.setImageResource(R.drawable.ic_apply_disable)
        }

        adapterCurrency =
            CurrencyAdapter(this, listCurrency, currencyCode, false).apply {
                // Picking a row selects it; apply saves it to the recent list and returns
                // tab_convert with RESULT_OK. Back finishes without a result.
                selectionListener = CurrencyPickListener(this@SelectCurrentActivity, 0)
            }

        (binding as ActivitySelectCurrentBinding).rvCurrency.apply {
            // Fine here because swapping data uses notifyDataSetChanged rather than resizing the
            // RecyclerView itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SelectCurrentActivity)
            adapter = adapterCurrency
        }

        (binding as ActivitySelectCurrentBinding).btnApply.setOnClickListener(SelectCurrentClickListener(this, 1))

        (binding as ActivitySelectCurrentBinding?)?.edtSearch?.doAfterTextChanged {
            filterCurrencies()
        }

        (binding as ActivitySelectCurrentBinding?)?.btnAll?.setOnClickListener {
            selectTab(0)
        }
        (binding as ActivitySelectCurrentBinding?)?.btnCurrencies?.setOnClickListener {
            selectTab(1)
        }
        (binding as ActivitySelectCurrentBinding?)?.btnCrypto?.setOnClickListener {
            selectTab(2)
        }

        // Tab 0 skips selectTab, so the list built above stays and the tab buttons keep their
        // layout styling.
        if (tabIndex != DEFAULT_TAB) {
            selectTab(tabIndex)
        }
    }

    override fun onDestroy() {
        if (AppPreferences.getNativeCurrency()) {
            // Pool teardown happens before super.onDestroy and only when the ad was enabled in
            // onCreate.
            AdUnitPools.currencyPool.destroy()
        }
        super.onDestroy()
    }

    // Tab 0 shows everything, tab 1 only regular currencies, tab 2 only crypto
    fun selectTab(index: Int) {
        // Stored before filtering, because filterCurrencies reads tabIndex rather than taking the
        // index as a parameter.
        tabIndex = index

        (binding as ActivitySelectCurrentBinding?)?.btnAll?.setTextColor(Color.parseColor("#0C4A3A"))
        (binding as ActivitySelectCurrentBinding?)?.btnCurrencies?.setTextColor(Color.parseColor("#0C4A3A"))
        (binding as ActivitySelectCurrentBinding?)?.btnCrypto?.setTextColor(Color.parseColor("#0C4A3A"))

        (binding as ActivitySelectCurrentBinding?)?.btnAll?.setBackgroundDrawable(null)
        (binding as ActivitySelectCurrentBinding?)?.btnCurrencies?.setBackgroundDrawable(null)
        (binding as ActivitySelectCurrentBinding?)?.btnCrypto?.setBackgroundDrawable(null)

        // All three buttons were reset above, so only the matching one is highlighted; an index
        // outside 0 to 2 leaves none highlighted.
        when (index) {
            0 -> {
                (binding as ActivitySelectCurrentBinding?)?.btnAll?.setTextColor(Color.WHITE)
                (binding as ActivitySelectCurrentBinding?)?.btnAll?.setBackgroundResource(R.drawable.bg_tab_select)
            }

            1 -> {
                (binding as ActivitySelectCurrentBinding?)?.btnCurrencies?.setTextColor(Color.WHITE)
                (binding as ActivitySelectCurrentBinding?)?.btnCurrencies?.setBackgroundResource(R.drawable.bg_tab_select)
            }

            2 -> {
                (binding as ActivitySelectCurrentBinding?)?.btnCrypto?.setTextColor(Color.WHITE)
                (binding as ActivitySelectCurrentBinding?)?.btnCrypto?.setBackgroundResource(R.drawable.bg_tab_select)
            }
        }
        filterCurrencies()
    }

    fun filterCurrencies() {
        val query = (binding as ActivitySelectCurrentBinding?)?.edtSearch?.text?.toString()

        // A fresh list each time, handed to the adapter below, so the old list is never mutated
        // while shown.
        listCurrency = ArrayList()

        // Recents are reloaded from storage on every rebuild rather than reusing the onCreate
        // copy.
        favoriteCurrencies = AppUtils.loadRecentCurrencies()

        if (tabIndex == 1) {
            favoriteCurrencies =
                favoriteCurrencies.filter { !it.isCrypto } as ArrayList<CurrencyItem>
        } else if (tabIndex == 2) {
            favoriteCurrencies = favoriteCurrencies.filter { it.isCrypto } as ArrayList<CurrencyItem>
        }
        if (favoriteCurrencies.size > 0) {
            listCurrency.add(CurrencyItem(resources.getString(R.string.selected), ""))
            listCurrency.addAll(favoriteCurrencies)
        }
        listCurrency.add(CurrencyItem(resources.getString(R.string.all_currencies), ""))

        // query is null only when the binding or search field is missing; an empty query keeps
        // everything, since contains of an empty string is true.
        filteredCurrencies =
            if (query != null) {
                allCurrencies.filter {
                    // Both sides are lowercased with Locale.ROOT, so "us" matches code USD or any
                    // name containing "us".
                    it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                        it.code.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                } as ArrayList<CurrencyItem>
            } else {
                allCurrencies
            }

        if (tabIndex == 1) {
            filteredCurrencies = filteredCurrencies.filter { !it.isCrypto } as ArrayList<CurrencyItem>
        } else if (tabIndex == 2) {
            filteredCurrencies = filteredCurrencies.filter { it.isCrypto } as ArrayList<CurrencyItem>
        }

        listCurrency.addAll(filteredCurrencies)

        // The adapter gets the tab-filtered recents separately from the combined rows.
        adapterCurrency.recentItems = favoriteCurrencies
        adapterCurrency.currencies = listCurrency
        adapterCurrency.notifyDataSetChanged()

        if (query != null) {
            // The empty view appears only for a non-empty query with no match in the current tab;
            // the whole list is then hidden, recent rows included.
            if (filteredCurrencies.isEmpty() && query.isNotEmpty()) {
                (binding as ActivitySelectCurrentBinding?)?.noData?.visibility = View.VISIBLE
                (binding as ActivitySelectCurrentBinding?)?.rvCurrency?.visibility = View.GONE
            } else {
                (binding as ActivitySelectCurrentBinding?)?.noData?.visibility = View.GONE
                (binding as ActivitySelectCurrentBinding?)?.rvCurrency?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Tab 0 is both the fallback for a missing indexTab extra and the tab that needs no
         * explicit selectTab call.
         */
        const val DEFAULT_TAB = 0
    }
}
