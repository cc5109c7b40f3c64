package ai.assistance.financial.tools.ui.fragment

import nativead.NativeAd
import app.ads.AdUnitPools
import com.ameno.ads.base.AdStatus

/** 广告就绪时创建原生广告；状态不是已展示时把广告放进广告容器 */
internal class NativeAdStatusHandler(private val fragment: MainFragment) : suspend (AdStatus) -> Unit {
    override suspend fun invoke(status: AdStatus) {
        if (status == AdStatus.Ready) {
            // Only one native ad is created, and later Ready statuses reuse the stored nativeAd.
            if (fragment.nativeAd == null) {
                fragment.nativeAd =
                        AdUnitPools.homePool.getReadyAd(fragment.requireContext(), true, null) as NativeAd
            }
        }
        // Any status but Shown re-attaches the current ad. The !! throws if binding is already
        // null.
        if (status != AdStatus.Shown) {
            fragment.nativeAd?.show(fragment.binding!!.adNativeContainer.adNativeContainer)
        }
    }
}
