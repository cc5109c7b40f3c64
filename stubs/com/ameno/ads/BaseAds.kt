// Stand-in for the maker's ad library (com.ameno.ads): starts the ad SDKs (here only the Google
// Mobile Ads stand-in) and reports when they are ready.
package com.ameno.ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class BaseAds {
    companion object {
        @JvmStatic
        fun initialize(context: Context, listener: OnInitializationCompleteListener) {
            MobileAds.initialize(context, listener)
        }
    }
}
