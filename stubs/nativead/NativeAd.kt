// Stand-in for the maker's ad library (com.ameno.ads): one native ad unit. It requests its ad from
// the Google Mobile Ads stand-in, which fills none, so a load ends in Expire and show() leaves the
// slot as it is.
package nativead

import ads.core.AdEventListener
import ads.core.AdLoader
import ads.core.AdUnit
import ai.assistance.financial.tools.R
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdLoadListener
import com.ameno.ads.base.AdStatus
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import com.google.android.gms.ads.AdLoader as GmaAdLoader
import com.google.android.gms.ads.nativead.NativeAd as GmaNativeAd

class NativeAd(
    adUnitId: String,
    @JvmField val reloadOnClick: Boolean,
    @JvmField val name: String,
    @JvmField val listener: AdEventListener?
) : AdUnit(adUnitId, name) {
    @JvmField
    val tag: String = "ads_NativeAdUnit"

    @JvmField
    val adId: String = adUnitId

    /** Up to [factor] requests, each given [expireMillis]; Ready on the first ad, else Expire. */
    override suspend fun load(
        context: Context,
        expireMillis: Long,
        factor: Int,
        listener: AdEventListener?
    ): Boolean {
        mutableStatus.value = AdStatus.Loading
        repeat(maxOf(1, factor)) {
            val loaded = withTimeoutOrNull(expireMillis) { fetchAd(context) }
            if (loaded != null) {
                ad = loaded
                mutableStatus.value = AdStatus.Ready
                listener?.onAdLoaded(adId)
                return true
            }
        }
        mutableStatus.value = AdStatus.Expire
        return false
    }

    /** One request; null when it fails (AdLoadListener resumes with null). */
    suspend fun fetchAd(context: Context): GmaNativeAd? = suspendCancellableCoroutine { continuation ->
        GmaAdLoader.Builder(context, adId)
            .forNativeAd { continuation.resume(it) }
            .withAdListener(AdLoadListener(this, context, continuation))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Fetches a new ad in the background, as after a click. */
    fun reload(context: Context) {
        GlobalScope.launch { load(context, AdLoader.DEFAULT_TIMEOUT_MS, 1, null) }
    }

    /** Puts the loaded ad into an ad include (layout_native_*) and hides its placeholder. */
    fun show(container: FrameLayout) {
        val nativeAd = ad as? GmaNativeAd ?: return
        val adView = container.findViewById<NativeAdView>(R.id.native_ad_view) ?: return
        container.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = nativeAd.headline
            adView.headlineView = it
        }
        container.findViewById<TextView>(R.id.ad_body)?.let {
            it.text = nativeAd.body
            adView.bodyView = it
        }
        container.findViewById<TextView>(R.id.ad_call_to_action)?.let {
            it.text = nativeAd.callToAction
            adView.callToActionView = it
        }
        container.findViewById<View>(R.id.ad_app_icon)?.let { adView.iconView = it }
        container.findViewById<MediaView>(R.id.ad_media)?.let { adView.mediaView = it }
        adView.setNativeAd(nativeAd)
        adView.visibility = View.VISIBLE
        container.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.let {
            it.stopShimmer()
            it.visibility = View.GONE
        }
    }

    override fun destroy() {
        (ad as? GmaNativeAd)?.destroy()
        super.destroy()
    }
}
