// Stand-in for the maker's ad library (com.ameno.ads): the base of every ad pool. A pool holds
// units of one kind and reports the best status among them.
package ads.core

import android.content.Context
import com.ameno.ads.base.AdLoadStrategy
import com.ameno.ads.base.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AdLoader(
    vararg units: AdUnit,
    @JvmField var enabled: Boolean,
    coroutineScope: CoroutineScope
) {
    @JvmField
    val units: Array<out AdUnit> = units

    @JvmField
    val scope: CoroutineScope = coroutineScope

    open val loadStrategy: AdLoadStrategy
        get() = AdLoadStrategy.Alternative

    open val logTag: String
        get() = "ads_AdPool"

    /** The pool's status: Ready when any unit is Ready, else Loading, Shown, Expire, None. */
    val statusFlow: Flow<AdStatus> = combine(units.map { it.status }) { summarize(it.toList()) }

    fun status(): AdStatus = summarize(units.map { it.status.value })

    fun getStatus(): AdStatus = status()

    /** Starts loading when the pool is enabled and neither Loading nor Ready. */
    abstract fun load(
        context: Context,
        expireMillis: Long = DEFAULT_TIMEOUT_MS,
        factor: Int = DEFAULT_RETRIES,
        listener: AdEventListener? = null
    )

    /** Loads again; onReady runs on the main thread once a unit is Ready. */
    fun refresh(
        context: Context,
        expireMillis: Long = DEFAULT_TIMEOUT_MS,
        factor: Int = DEFAULT_RETRIES,
        onReady: (() -> Unit)? = null
    ) {
        load(context, expireMillis, factor, null)
        if (onReady != null) {
            scope.launch {
                statusFlow.first { it == AdStatus.Ready }
                withContext(Dispatchers.Main) { onReady() }
            }
        }
    }

    /** Loads the units one after another, in array order, until one is Ready. */
    protected fun launchAlternative(context: Context, expireMillis: Long, factor: Int) {
        scope.launch {
            for (unit in units) {
                if (unit.load(context, expireMillis, factor, null)) break
            }
        }
    }

    /** Loads one unit in its own coroutine. */
    protected fun launchParallel(unit: AdUnit, context: Context, expireMillis: Long, factor: Int) {
        scope.launch { unit.load(context, expireMillis, factor, null) }
    }

    /** Drops the ads that were shown, so that the next load fetches fresh ones. */
    fun destroy() {
        for (unit in units) {
            if (unit.status.value == AdStatus.Shown) unit.destroy()
        }
    }

    companion object {
        const val DEFAULT_TIMEOUT_MS = 30_000L
        const val DEFAULT_RETRIES = 2

        private fun summarize(statuses: List<AdStatus>): AdStatus {
            for (wanted in listOf(AdStatus.Ready, AdStatus.Loading, AdStatus.Shown, AdStatus.Expire)) {
                if (wanted in statuses) return wanted
            }
            return AdStatus.None
        }
    }
}
