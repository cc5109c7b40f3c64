// Stand-in for the maker's ad library (com.ameno.ads): the app-open ad manager. It follows the
// activity in front and, when the app comes back to the foreground, asks its loaders for an
// app-open ad, unless that activity is excluded or the user left through an ad click.
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AdClickTracker : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    interface AdIdHelper {
        fun getAppOpenAdId(index: Int): String
        fun getInterstitialAdId(placement: AdPlacement): String
    }

    private var adHelper: AdIdHelper? = null
    private var screensToExclude: Array<out Class<*>> = emptyArray()
    private var appOpenAdLoaders: Array<out AppOpenAdLoader> = emptyArray()
    private var currentActivity: Activity? = null
    private var skipNextForeground = false

    fun initialize(
        adHelper: AdIdHelper,
        screensToExclude: Array<out Class<*>>,
        appOpenAdLoaders: Array<out AppOpenAdLoader>
    ) {
        this.adHelper = adHelper
        this.screensToExclude = screensToExclude
        this.appOpenAdLoaders = appOpenAdLoaders
    }

    /** An ad click takes the user out of the app: no app-open ad when they come back. */
    @JvmStatic
    fun recordClick() {
        skipNextForeground = true
    }

    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        if (skipNextForeground) {
            skipNextForeground = false
            return
        }
        if (screensToExclude.any { it.isInstance(activity) }) return
        val helper = adHelper ?: return
        appOpenAdLoaders.forEachIndexed { index, loader ->
            if (loader.show(activity, helper.getAppOpenAdId(index))) return
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
