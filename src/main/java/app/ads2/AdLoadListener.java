package app.ads2;

import android.content.Context;
import android.util.Log;

import app.adcore.AdEventListener;

import app.coroutines.CoroutineLauncher;

import app.tracking.AdClickTracker;

import c9.p_2;

import com.ameno.ads.base.AdStatus;
import com.ameno.ads.native_.NativeAdUnit$fetchAd$2$adLoader$2$a;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Result;

import kotlinx.coroutines.j_2;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.y0_2;

/**
 * Bridges ad callbacks to the owning unit, its optional listener and the coroutine waiting on the
 * load.
 */
public final class AdLoadListener extends AdListener {
    public final Context context;
    public final j_2 continuation;
    public final NativeAd adUnit;

    public AdLoadListener(NativeAd nativeAd, Context context, k_2 continuation) {
        this.adUnit = nativeAd;
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.i(adUnit.tag, adUnit.name + " onAdClicked");
        AdClickTracker tracker = AdClickTracker.INSTANCE;
        AdClickTracker.recordClick();
        // Starts a new fetch after a click only when the unit asks for it; the click is recorded
        // either way.
        if (adUnit.reloadOnClick) {
            CoroutineLauncher.launch(y0_2.b, null, null, new NativeAdUnit$fetchAd$2$adLoader$2$a(adUnit, this.context, null), 3);
        }
        AdEventListener listener = adUnit.listener;
        if (listener != null) {
            listener.onAdClicked(adUnit.adId);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.i(adUnit.tag, adUnit.name + " onAdClosed");
        AdEventListener listener = adUnit.listener;
        if (listener != null) {
            listener.onAdClosed(adUnit.adId);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        p_2.p(error, "p0");
        super.onAdFailedToLoad(error);
        Log.i(adUnit.tag, adUnit.name + " onAdFailedToLoad");
        AdEventListener listener = adUnit.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(adUnit.adId, error);
        }
        // Resumes the waiting coroutine with null so a failed load ends the suspension instead of
        // leaving it waiting.
        j_2 continuation = this.continuation;
        int companion = Result.b;
        continuation.resumeWith(null);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.i(adUnit.tag, adUnit.name + " onAdImpression");
        AdEventListener listener = adUnit.listener;
        if (listener != null) {
            listener.onAdImpression(adUnit.adId);
        }
        // AdStatus.Shown is passed to mutableStatus only after the listener has heard of the
        // impression.
        adUnit.mutableStatus.i(AdStatus.Shown);
    }
}
