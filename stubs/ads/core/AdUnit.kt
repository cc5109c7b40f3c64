// Stand-in for the maker's ad library (com.ameno.ads): one ad unit id and the state of its ad.
package ads.core

import android.content.Context
import com.ameno.ads.base.AdStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class AdUnit(
    @JvmField val adUnitId: String,
    @JvmField val label: String
) {
    @JvmField
    val mutableStatus: MutableStateFlow<AdStatus> = MutableStateFlow(AdStatus.None)

    @JvmField
    val status: StateFlow<AdStatus> = mutableStatus

    /** The loaded SDK ad, or null. */
    @JvmField
    var ad: Any? = null

    /** Loads the ad; true when it became Ready. */
    abstract suspend fun load(
        context: Context,
        expireMillis: Long,
        factor: Int,
        listener: AdEventListener?
    ): Boolean

    /** Drops a shown ad so that the unit can load again. */
    open fun destroy() {
        ad = null
        mutableStatus.value = AdStatus.None
    }
}
