/*
 * Shows a currency list seeded from the stored source currency, and can show a native ad above it.
 * The ad layout comes from a stored size preference, and the ad only appears when the currency
 * native preference is on. A coroutine tied to the activity lifecycle collects the currency pool's
 * status. It takes one ready ad and shows it in the chosen container. The home pool starts loading
 * here. The currency pool is destroyed in onDestroy.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapter.CurrencyListAdapter
import app.ads.AdUnitPools
import com.ameno.ads.base.AdStatus
import app.databinding.ActivityCurrencyUnitBinding
import kotlinx.coroutines.launch
import nativead.NativeAd
import app.prefs.AppPreferences
import app.utils.AppUtils

class CurrencyUnitActivity : BaseActivity<ActivityCurrencyUnitBinding>() {
    lateinit var adapterCurrency: CurrencyListAdapter
    var nativeAd: NativeAd? = null

    var currencies: ArrayList<CurrencyItem> = ArrayList()
    @JvmField
    var selectedCurrency: String = ""
    val excludedCode = ""


    override fun createBinding(): ActivityCurrencyUnitBinding {
        return ActivityCurrencyUnitBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only "medium" and "small_special" show an ad group; any other size leaves both groups
        // hidden and starts no collection.
        val size = AppPreferences.getNativeCurrencySize()

        if (size == "medium"){
            if (AppPreferences.getNativeCurrency()) {
                binding!!.adsMediumGroup.visibility = View.VISIBLE
                lifecycleScope.launch {
                    AdUnitPools.currencyUnitPool.statusFlow.collect { status ->
                        if (status == AdStatus.Ready && nativeAd == null) {
                            nativeAd = AdUnitPools.currencyUnitPool.getReadyAd(
                                this@CurrencyUnitActivity,
                                true,
                                null,
                            ) as NativeAd?
                        }
                        // Show runs on every emitted status except Shown; before an ad is held,
                        // nativeAd is null and nothing happens.
                        if (status != AdStatus.Shown) nativeAd?.show(binding!!.adNativeMediumContainer.adNativeContainer)
                    }
                }

            }
        }else{
            if (size == "small_special"){
                if (AppPreferences.getNativeCurrency()) {
                    binding!!.adsSmallSpecialGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        AdUnitPools.currencyUnitPool.statusFlow.collect { status ->
                            if (status == AdStatus.Ready && nativeAd == null) {
                                nativeAd =
                                    AdUnitPools.currencyUnitPool.getReadyAd(
                                        this@CurrencyUnitActivity,
                                        true,
                                        null,
                                    ) as NativeAd?
                            }
                            if (status != AdStatus.Shown) nativeAd?.show(binding!!.adNativeSmallSpecialContainer.adNativeContainer)
                        }
                    }
                }
            }
        }

        if (AppPreferences.getNativeHome())
            // Starts loading the home pool while this screen is open, only when the home native
            // preference is on.
            AdUnitPools.homePool.load(this, 25000L)

        // In the Kotlin standard library, toMutableList returns an ArrayList, which is what lets
        // this cast succeed.
        currencies = AppUtils.defaultCurrencies().filter {
            it.code != excludedCode
        }.toMutableList() as ArrayList<CurrencyItem>

        selectedCurrency = AppPreferences.getSourceCurrency()
        adapterCurrency = CurrencyListAdapter(this, currencies, selectedCurrency)

        // When a currency is already stored, the apply button shows the done icon from the start.
        if (selectedCurrency.isNotEmpty())
            binding!!.btnApply.setImageResource(R.drawable.ic_done)

        adapterCurrency.tag = CurrencyUnitHolder(this)
        binding!!.rvCurrency.setHasFixedSize(true)
        binding!!.rvCurrency.layoutManager = LinearLayoutManager(this)
        binding!!.rvCurrency.adapter = adapterCurrency

        binding!!.btnApply.setOnClickListener {
            DispatchClickListener(this, 0).onClick(it)
        }
    }

    override fun onDestroy() {
        // The pool is destroyed whenever the currency native preference is on, even if the size
        // value showed no ad group.
        if (AppPreferences.getNativeCurrency())
            AdUnitPools.currencyUnitPool.destroy()
        super.onDestroy()
    }
}
