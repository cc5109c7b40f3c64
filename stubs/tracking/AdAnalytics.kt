// Stand-in for the maker's ad library (com.ameno.ads): its analytics helper. It holds the app's
// Firebase handles and logs screens, events and ad revenue through Firebase Analytics.
package tracking

import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object AdAnalytics {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var crashlytics: FirebaseCrashlytics? = null

    @JvmStatic
    fun logScreen(screenName: String, screenClass: String) {
        firebaseAnalytics?.logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        })
    }

    @JvmStatic
    fun logEvent(name: String) {
        firebaseAnalytics?.logEvent(name, null)
    }

    /** Revenue of one ad, with the ad's label and unit id. */
    @JvmStatic
    fun logPaidEvent(label: String?, adUnitId: String?, adValue: AdValue?, responseInfo: ResponseInfo?) {
        firebaseAnalytics?.logEvent("ad_paid_event", Bundle().apply {
            putString("ad_label", label)
            putString("ad_unit_id", adUnitId)
            if (adValue != null) {
                putDouble("value", adValue.valueMicros / 1_000_000.0)
                putString("currency", adValue.currencyCode)
            }
        })
    }
}
