/*
 * Lets the user pick a target currency other than the one passed in as SourceCode. onCreate lists
 * the default currencies minus that source and may preselect the first recent currency. Back and
 * apply taps go to TargetCurrencyClickListener, and row taps go to CurrencyItemSelectListener.
 * When the native-currency preference is on, the screen also shows a native ad from
 * currencyTargetPool and destroys that pool in onDestroy.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import app.ads.AdUnitPools
import app.ui.adapter.CurrencyAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ameno.ads.base.AdStatus
import app.databinding.ActivityTargetCurrencyBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nativead.NativeAd
import app.prefs.AppPreferences
import app.utils.AppUtils

class TargetCurrencyActivity : BaseActivity<ActivityTargetCurrencyBinding>() {
    companion object {
        const val BACK_MODE = 0
    }

    lateinit var adapterCurrency: CurrencyAdapter
    var currencies = ArrayList<CurrencyItem>()
    var nativeAd: NativeAd? = null
    /**
     * Empty means nothing is preselected.
     */
    @JvmField
    var selectedCode = ""
    var sourceCode = ""

    override fun createBinding() = ActivityTargetCurrencyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back uses mode BACK_MODE (0) and apply uses mode 1. The click listener branches on these
        // values, so they must stay distinct.
        binding!!.btnBack.setOnClickListener(TargetCurrencyClickListener(this, BACK_MODE))

        // Retrieve the value from Intent
        if (intent != null && intent.extras != null) {
            sourceCode = intent!!.extras!!.getString("SourceCode", "")
        }

        if (AppPreferences.getNativeCurrency()) {
            binding!!.adsMediumGroup.visibility = View.VISIBLE
            loadNativeMediumAds()
        }

        // Filter out source currency from target list
        val filteredTargetList = AppUtils.defaultCurrencies().filter { it.code != sourceCode }
        currencies = filteredTargetList.toMutableList() as ArrayList<CurrencyItem>
        // A non-empty favourite preference preselects the first recent currency's code, which also
        // switches the apply icon to ic_done below.
        if (AppPreferences.getFavoriteCurrency()!!.isNotEmpty()) {
            selectedCode = AppUtils.loadRecentCurrencies().first().code
        }

        if (selectedCode.isNotEmpty()) {
            binding!!.btnApply.setImageResource(R.drawable.ic_done)
        }

        adapterCurrency = CurrencyAdapter(this, currencies, selectedCode, true)
        adapterCurrency.selectionListener = CurrencyItemSelectListener(this, 0)

        binding!!.rvCurrencySuggest.setHasFixedSize(true)
        binding!!.rvCurrencySuggest.layoutManager = LinearLayoutManager(this)
        binding!!.rvCurrencySuggest.adapter = adapterCurrency

        adapterCurrency.selectionListener = CurrencyItemSelectListener(this, 1)

        // BACK_MODE + 1 is 1, the apply mode.
        binding!!.btnApply.setOnClickListener(TargetCurrencyClickListener(this, BACK_MODE + 1))
    }

    private fun loadNativeMediumAds() {
        lifecycleScope.launch {
            // Collected in lifecycleScope, so collection is cancelled when the activity is
            // destroyed.
            AdUnitPools.currencyTargetPool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready) {
                    // The ad is taken once, on the first Ready status, and kept. On every status
                    // other than Shown, the kept ad, if any, is shown into the container again.
                    if (nativeAd == null) {
                        nativeAd = AdUnitPools.currencyTargetPool.getReadyAd(this@TargetCurrencyActivity, true, null) as NativeAd
                    }
                }
                if (status != AdStatus.Shown) {
                    nativeAd?.show(binding!!.adNativeMediumContainer.adNativeContainer)
                }
            }
        }
    }

    override fun onDestroy() {
        if (AppPreferences.getNativeCurrency()) {
            // Destroyed only when the same preference that started loading is on, and before
            // super.onDestroy clears binding.
            AdUnitPools.currencyTargetPool.destroy()
        }
        super.onDestroy()
    }
}
