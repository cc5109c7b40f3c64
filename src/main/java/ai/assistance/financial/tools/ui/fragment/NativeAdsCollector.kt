/*
 * Collects the home ad pool's status flow into NativeAdStatusHandler for the fragment.
 */
package ai.assistance.financial.tools.ui.fragment

import app.ads.AdUnitPools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** 收集首页广告池的状态流 */
internal class NativeAdsCollector(private val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(state: CoroutineScope) {
        // collectLatest cancels a still-running handler call when a newer status arrives.
        AdUnitPools.homePool.statusFlow.collectLatest(NativeAdStatusHandler(fragment))
    }
}
