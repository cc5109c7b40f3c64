// Stand-in for the maker's ad library (com.ameno.ads): a pool whose clicks and impressions are
// logged as analytics events under its alias. This app sets up no such pool.
package ads.analytics

import ads.core.AdLoader
import ads.core.AdUnit
import kotlinx.coroutines.CoroutineScope

abstract class AnalyticsAdPool(
    vararg units: AdUnit,
    @JvmField val alias: String,
    enabled: Boolean,
    coroutineScope: CoroutineScope
) : AdLoader(*units, enabled = enabled, coroutineScope = coroutineScope)
