package ai.assistance.financial.tools.ui.activity.onboard

import app.ads.AdUnitPools
import app.ads.NativeAdPool
import ads.core.AdEventListener
import android.content.Context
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
                nativeAd = AdUnitPools.ob1Pool.getAd(this@loadAds1, true, null) as NativeAd
            }

            if (status != AdStatus.Shown) {
                nativeAd?.show(binding?.adNativeContainer1!!.adNativeContainer)
            }
        }
    }
}

/** loadAds1 and loadAds3 take the pool's ready ad under this name. */
internal fun NativeAdPool.getAd(context: Context, autoFetchIfNone: Boolean, listener: AdEventListener?) =
    this.getReadyAd(context, autoFetchIfNone, listener)
