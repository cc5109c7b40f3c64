/*
 * Forwards Google Mobile Ads listener callbacks for one NativeAd unit. Each callback logs under
 * the unit's tag and name, then passes the event with the unit's adId to the unit's
 * AdEventListener when one is set. A click also records a click and, when reloadOnClick is set,
 * reloads the unit. A failed load resumes the coroutine continuation that is waiting on the load.
 * An impression sets the unit's status to Shown.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import ads.core.AdEventListener;

import ads.AdClickTracker;

import kotlin.jvm.internal.Intrinsics;

import com.ameno.ads.base.AdStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlinx.coroutines.CancellableContinuation;

import nativead.NativeAd;

public final class AdLoadListener extends AdListener {
    public final Context context;
    /**
     * In this class only onAdFailedToLoad resumes this continuation, and it passes null as the
     * result.
     */
    public final CancellableContinuation<?> continuation;
    public final NativeAd adUnit;

    public AdLoadListener(NativeAd nativeAd, Context context, CancellableContinuation<?> continuation) {
        this.adUnit = nativeAd;
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.i(adUnit.tag, adUnit.name + " onAdClicked");
        AdClickTracker.recordClick();
        // The reload is started before the unit's listener hears of the click, so that listener
        // runs after reload(context) has been called.
        if (adUnit.reloadOnClick) {
            adUnit.reload(this.context);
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
        // A null error throws here, before the superclass call or any logging runs; "p0" is the
        // parameter name that the exception reports.
        Intrinsics.checkNotNullParameter(error, "p0");
        super.onAdFailedToLoad(error);
        Log.i(adUnit.tag, adUnit.name + " onAdFailedToLoad");
        AdEventListener listener = adUnit.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(adUnit.adId, error);
        }
        // The continuation is resumed after the listener call, so the listener has run before the
        // suspended caller continues.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.i(adUnit.tag, adUnit.name + " onAdImpression");
        AdEventListener listener = adUnit.listener;
        if (listener != null) {
            listener.onAdImpression(adUnit.adId);
        }
        // The status changes after the listener call, so anyone observing mutableStatus sees Shown
        // only after the listener has been told of the impression.
        adUnit.mutableStatus.setValue(AdStatus.Shown);
    }
}
