package ai.assistance.financial.tools.ui.activity.onboard

import app.ads.AdUnitPools
import androidx.lifecycle.lifecycleScope
import nativead.NativeAd
import com.ameno.ads.base.AdStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Takes an ad from the pool only while nativeAd is null, then re-shows it on every status except
 * Shown.
 */
internal fun OnboardActivity.loadAds1() {
    adJob1 = lifecycleScope.launch {
        AdUnitPools.ob1Pool.statusFlow.collectLatest { status ->
            if (status == AdStatus.Ready && nativeAd == null) {
                nativeAd = AdUnitPools.ob1Pool.getReadyAd(this@loadAds1, true, null) as NativeAd
            }

            if (status != AdStatus.Shown) {
                nativeAd?.show(binding?.adNativeContainer1!!.adNativeContainer)
            }
        }
    }
}
