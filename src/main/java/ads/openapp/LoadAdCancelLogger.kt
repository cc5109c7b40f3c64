/*
 * Function object that logs an error naming the loader's ad and the cause's message, which prints
 * as null when absent.
 */
package ads.openapp

import android.util.Log

import loaders.AppOpenAdLoader

class LoadAdCancelLogger(val loader: AppOpenAdLoader) : (Throwable?) -> kotlin.Unit {
    override fun invoke(t: Throwable?) {
        Log.e(loader.logTag, "loadAd: " + loader.adName + " canceled: " + t?.message)
    }
}
