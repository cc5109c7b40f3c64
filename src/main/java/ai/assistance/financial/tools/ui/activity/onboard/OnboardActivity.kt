/*
 * Runs a four-page onboarding pager and the native ads shown inside it. Swiping is turned off and
 * two button listeners are attached, and the dots indicator follows the pager. Across the
 * lifecycle, onStart may preload the currency pool and onDestroy destroys the onboarding pools
 * whose preferences are on. loadAds1 and loadAds3 share the single nativeAd field, so whichever
 * one obtains an ad first is the ad both of them display.
 */
package ai.assistance.financial.tools.ui.activity.onboard

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.ui.activity.BaseActivity
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.AdUnitPools
import app.databinding.PagerBinding
import app.prefs.AppPreferences
import nativead.NativeAd
import com.ameno.ads.base.AdStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The onboard activity allows the user to view the introduction to the app.
 */
class OnboardActivity : BaseActivity<PagerBinding>() {

    /**
     * Holds the ad shared by both loaders; onResume clears it after an ad click so that the next
     * Ready status fetches a new one.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    override fun createBinding(): PagerBinding = PagerBinding.inflate(layoutInflater)

    /**
     * Both jobs are launched in lifecycleScope, so they end when the activity is destroyed.
     */
    @JvmField
    var adJob1: Job? = null
    @JvmField
    var adJob3: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewPager = binding!!.viewPager
        val pagerAdapter = OnboardPagerAdapter(this)

        pagerAdapter.fragments.apply {
            add(OnboardFragment1())
            add(OnboardFragment2())
            add(OnboardFragment3())
            add(OnboardFragment4())
        }

        viewPager.adapter = pagerAdapter
        // User swipes are ignored, so the page changes only when code sets it.
        viewPager.isUserInputEnabled = false
        val onPageChangeCallback = OnboardPageListener(pagerAdapter, this)
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        // buttons
        val startListener = OnboardClickListener(this, 0)
        binding!!.btnStartOb.setOnClickListener(startListener)

        val nextListener = OnboardClickListener(this, 1)
        binding!!.btnNextOb.setOnClickListener(nextListener)

        val dotsIndicator = binding!!.dotsIndicator
        dotsIndicator.attachTo(viewPager)
    }

    override fun onStart() {
        super.onStart()
        if (AppPreferences.getNativeCurrency()) {
            // Runs on every start, including a return from an ad, and only when the preference is
            // on.
            AdUnitPools.currencyUnitPool.load(this, 25000L, 2, null)
        }
    }

    override fun onDestroy() {
        // Each pool is destroyed only if its preference is on, and this happens before
        // super.onDestroy.
        if (AppPreferences.getNativeOb1()) AdUnitPools.ob1Pool.destroy()
        if (AppPreferences.getNativeOb3()) AdUnitPools.ob3Pool.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is read by its key with its paired default. When it is set, a toast names the
        // button to press. With four pages, item 3 equals lastPage 3 and gives the start text,
        // while item 1 gives the next text. Clearing the flag keeps the toast to once per click.
        if (AppPreferences.preferences.getBoolean(AppPreferences.alreadyClickObAds.first, AppPreferences.alreadyClickObAds.second)) {
            nativeAd = null

            val currentItem = binding!!.viewPager.currentItem
            val lastPage = binding!!.viewPager.adapter!!.itemCount - 1
            val buttonText = if (currentItem == lastPage) getString(R.string.btn_start) else getString(R.string.btn_next)
            val text = getString(R.string.select_intro_guide, buttonText)
            Toast.makeText(this, text, Toast.LENGTH_LONG).show()
            AppPreferences.setAlreadyClickObAds(false)
        }
    }

    fun loadAds1() {
        adJob1 = lifecycleScope.launch {
            // collectLatest cancels the previous block whenever a new status arrives.
            AdUnitPools.ob1Pool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready && nativeAd == null) {
                    nativeAd = AdUnitPools.ob1Pool.getReadyAd(this@OnboardActivity, true, null) as NativeAd
                }

                // This runs for every status except Shown. It does nothing while nativeAd is null,
                // and it throws if the binding is null.
                if (status != AdStatus.Shown) {
                    nativeAd?.show(binding?.adNativeContainer1!!.adNativeContainer)
                }
            }
        }
    }

    fun loadAds3() {
        adJob3 = lifecycleScope.launch {
            AdUnitPools.ob3Pool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready && nativeAd == null) {
                    nativeAd = AdUnitPools.ob3Pool.getReadyAd(this@OnboardActivity, true, null) as NativeAd
                }

                if (status != AdStatus.Shown) {
                    nativeAd?.show(binding?.adNativeContainer3!!.adNativeContainer)
                }
            }
        }
    }
}
