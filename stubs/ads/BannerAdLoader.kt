// Stand-in for the maker's ad library (com.ameno.ads): loads a banner into a slot, with a shimmer
// placeholder until it answers. The Google Mobile Ads stand-in fills no banner, so the slot and
// its placeholder end up hidden.
package ads

import ads.core.AdEventListener
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class BannerAdLoader(@JvmField val adUnitId: String, @JvmField val logTag: String) {

    /** [alreadyClicked] is the user's earlier ad click; the stand-in requests the same banner. */
    fun load(
        activity: Activity,
        alreadyClicked: Boolean,
        container: FrameLayout,
        shimmer: ShimmerFrameLayout,
        onLoaded: () -> Unit
    ) {
        val adView = AdView(activity)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(BannerAdListener(this, object : AdEventListener() {
            override fun onAdLoaded() = onLoaded()
        }, shimmer, container))
        container.removeAllViews()
        container.addView(adView)
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        adView.loadAd(AdRequest.Builder().build())
    }
}
