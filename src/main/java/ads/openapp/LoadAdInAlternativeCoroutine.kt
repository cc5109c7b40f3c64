package ads.openapp

import android.content.Context

import listeners.AdEventListener

import loaders.AnalyticsAdPool

/** Tries each loader in turn and stops at the first one that reports a loaded ad. */
suspend fun loadAdInAlternative(
    analyticsAdPool: AnalyticsAdPool,
    context: Context,
    timeout: Long,
    orientation: Int,
    listener: AdEventListener?,
) {
    // Runs loaders in order. An empty list returns without loading anything.
    analyticsAdPool.adapters.forEach {
        val result = it.load(context, timeout, orientation, listener)
        if (result) return
    }
}
