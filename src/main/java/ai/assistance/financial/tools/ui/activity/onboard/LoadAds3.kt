package ai.assistance.financial.tools.ui.activity.onboard

import app.ads.AdUnitPools
import androidx.lifecycle.lifecycleScope
import nativead.NativeAd
import com.ameno.ads.base.AdStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shares nativeAd with loadAds1, so an ad already held from either pool blocks taking one from
 * this pool.
 */
internal fun OnboardActivity.loadAds3() {
    adJob3 = lifecycleScope.launch {
        AdUnitPools.ob3Pool.statusFlow.collectLatest { status ->
            if (status == AdStatus.Ready && nativeAd == null) {
                nativeAd = AdUnitPools.ob3Pool.getReadyAd(this@loadAds3, true, null) as NativeAd
            }

            if (status != AdStatus.Shown) {
                nativeAd?.show(binding?.adNativeContainer3!!.adNativeContainer)
            }
        }
    }
}
