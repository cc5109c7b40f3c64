// Stand-in for the maker's ad library (com.ameno.ads): loads the ad shown when the app comes back
// to the foreground. An ad stand-in fills no ad: every load answers that none is ready.
package ads

import android.app.Activity
import android.util.Log

class AppOpenAdLoader {
    /** Shows an app-open ad of that unit on the activity; returns whether one was shown. */
    fun show(activity: Activity, adUnitId: String): Boolean {
        Log.i("AppOpenAdLoader", "no app-open ad for $adUnitId")
        return false
    }
}
