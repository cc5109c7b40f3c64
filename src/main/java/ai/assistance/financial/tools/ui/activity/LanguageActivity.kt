package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nativead.NativeAd
import com.ameno.ads.base.AdStatus
import app.ui.adapter.LanguageListAdapter
import app.ads.AdUnitPools
import app.ads.NativeAdPool
import ads.core.AdEventListener
import app.prefs.AppPreferences
import app.databinding.RecyclerLayoutBinding as ActivityLanguageBinding
import model.CurrencyItemWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    lateinit var adapterLanguage: LanguageListAdapter
    @JvmField
    var fromIntent = false
    lateinit var dataList: ArrayList<CurrencyItemWrapper>
    @JvmField
    var selectedLanguage = ""
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var adLoaded = false
    @JvmField
    var adJob: Job? = null

    override fun createBinding() = ActivityLanguageBinding.inflate(layoutInflater)

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras or a missing key count as the first-run flow.
        fromIntent = intent?.extras?.getBoolean("from", false) ?: false
        dataList = arrayListOf(
            CurrencyItemWrapper("English", "en", R.drawable.ic_en),
            CurrencyItemWrapper("हिन्दी", "hi", R.drawable.ic_hindi),
            CurrencyItemWrapper("Española", "es", R.drawable.ic_es),
            CurrencyItemWrapper("ประเทศไทย", "th", R.drawable.ic_th),
            CurrencyItemWrapper("Português Brasileiro", "pt", R.drawable.ic_br),
        )
        // The "from" launch preselects the stored language, which must be non-null here; the
        // first-run launch starts with nothing selected, so the apply button starts disabled.
        selectedLanguage = if (fromIntent) AppPreferences.getLang() else ""
        adapterLanguage = LanguageListAdapter(this, dataList, selectedLanguage)
        adapterLanguage.callback = LanguageSelectHandler(this)
        binding!!.rvLanguageList.adapter = adapterLanguage
        binding!!.rvLanguageList.setHasFixedSize(true)
        binding!!.rvLanguageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.btnApply.setOnClickListener(LanguageClickListener(this, defaultIndex))
        binding!!.btnBack.setOnClickListener(LanguageClickListener(this, 1))
        if (!fromIntent) {
            binding!!.btnBack.visibility = View.GONE
            binding!!.viewLine.visibility = View.VISIBLE
            if (AppPreferences.getNativeLanguage()) {
                binding!!.adsGroup1.visibility = View.VISIBLE
                binding!!.adsGroup2.visibility = View.GONE
                // Cancelling any earlier job leaves a single collector filling container 1.
                adJob?.cancel()
                adJob = lifecycleScope.launch {
                    AdUnitPools.languagePool.statusFlow.collectLatest {
                        when (it) {
                            AdStatus.Ready -> {
                                // nativeAd is set only once. Later Ready emissions keep the first
                                // ad, and initNativeAds2 writes to the same field, so whichever
                                // pool is Ready first supplies the ad.
                                if (nativeAd == null) {
                                    nativeAd =
                                        AdUnitPools.languagePool.obtainNativeAd(this@LanguageActivity, true, null) as NativeAd
                                }
                            }

                            else -> {}
                        }
                        // Every status except Shown populates container 1 again and adds another
                        // layout listener, so this runs on each emission, not once.
                        if (it != AdStatus.Shown) {
                            nativeAd?.populate(binding!!.adNativeContainer1.adNativeContainer)
                            binding?.rvLanguageList?.viewTreeObserver?.addOnGlobalLayoutListener(
                                LayoutAdjustListener(this@LanguageActivity, 0)
                            )
                        }
                    }
                }
            }
            if (AppPreferences.getNativeOb1()) {
                AdUnitPools.ob1Pool.load(this, 25000L, 2)
            }
            if (AppPreferences.getNativeOb3()) {
                // The second pool is collected 300 ms later, on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    initNativeAds2()
                }, 300)
            }
            if (selectedLanguage == "") {
                binding!!.btnApply.setImageResource(R.drawable.ic_apply_disable)
            } else {
                binding!!.btnApply.setImageResource(R.drawable.ic_done)
            }
        } else {
            binding!!.adsGroup1.visibility = View.GONE
            binding!!.btnBack.visibility = View.VISIBLE
            binding!!.viewLine.visibility = View.GONE
            binding!!.btnApply.setImageResource(R.drawable.ic_done)
            binding!!.adsGroup1.visibility = View.GONE
            binding!!.adsGroup2.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // This checks the same flag that gated the languagePool collector in onCreate.
        if (AppPreferences.getNativeLanguage()) {
            AdUnitPools.languagePool.release()
            adJob?.cancel()
        }
        dataList.clear()
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        // This runs only while no language is stored and the ad-click flag is set. Clearing
        // nativeAd lets the next Ready status obtain a new ad.
        if (AppPreferences.getLang() == "" && AppPreferences.getAlreadyClickLanguageAds()) {
            nativeAd = null
            if (selectedLanguage.isEmpty()) {
                Toast.makeText(this, getString(R.string.select_language_guide), Toast.LENGTH_LONG).show()
            } else {
                binding!!.apply {
                    adsLine.visibility = View.GONE
                    adsGroup1.visibility = View.GONE
                    adsGroup2.visibility = View.GONE
                    viewGuide.visibility = View.VISIBLE
                    tvGuide1.visibility = View.VISIBLE
                    imgDone.visibility = View.VISIBLE
                    // Action code 2 belongs to the guide overlay; 0 is apply and 1 is back.
                    viewGuide.setOnClickListener(LanguageClickListener(this@LanguageActivity, 2))
                }
            }
            // Resetting the flag makes this branch run once for each time the flag is set.
            AppPreferences.setAlreadyClickLanguageAds(false)
        }
    }

    fun initNativeAds2(): Job {
        return lifecycleScope.launch {
            AdUnitPools.language2Pool.statusFlow.collectLatest {
                when (it) {
                    AdStatus.Ready -> {
                        // An ad already taken from languagePool is kept here and shown in
                        // container 2 as well.
                        if (nativeAd == null) {
                            nativeAd =
                                AdUnitPools.language2Pool.obtainNativeAd(this@LanguageActivity, true, null) as NativeAd
                        }
                    }

                    else -> {}
                }
                if (it != AdStatus.Shown) {
                    nativeAd?.populate(binding!!.adNativeContainer2.adNativeContainer)
                    binding?.rvLanguageList?.viewTreeObserver?.addOnGlobalLayoutListener(
                        LayoutAdjustListener(this@LanguageActivity, 0)
                    )
                }
            }
        }
    }

}

/** The screen reads the ad pools and the ad under these names. */
private fun NativeAdPool.obtainNativeAd(context: Context, autoFetchIfNone: Boolean, listener: AdEventListener?) =
    this.getReadyAd(context, autoFetchIfNone, listener)
private fun NativeAdPool.release() = this.destroy()
private fun NativeAd.populate(container: FrameLayout) = this.show(container)
