/*
 * Delegates one ad load to the given loader, passing context, timeout, orientation and listener
 * through unchanged, and returns nothing.
 */
package ads.openapp

import android.content.Context

import listeners.AdEventListener

import loaders.AppOpenAdLoader

suspend fun loadAdInParallel(
    loader: AppOpenAdLoader,
    context: Context,
    timeout: Long,
    orientation: Int,
    listener: AdEventListener
) {
    loader.load(context, timeout, orientation, listener)
}
