package ads.openapp

import android.util.Log

import loaders.AppOpenAdLoader

class LoadAdCancelLogger(val adapter: AppOpenAdLoader) : (Throwable?) -> kotlin.Unit {
    override fun invoke(t: Throwable?) {
        // A null cause logs "canceled: null", since t?.message is null.
        Log.e(adapter.logTag, "loadAd: " + adapter.adName + " canceled: " + t?.message)
    }
}
