/*
 * Relays a banner's load, click and impression callbacks to an optional event listener, tagging
 * each with the loader's ad unit id and logging under the loader's log tag. It also swaps a
 * shimmer placeholder for the ad container. A successful load stops and hides the shimmer and
 * shows the container, while a failed load hides both.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.core.AdEventListener;

/**
 * Banner listener of kind 0: drives the loader's event listener and the shimmer placeholder.
 */
public final class BannerAdListener extends AdListener {
    public final int kind;
    public final BannerAdLoader loader;
    public final AdEventListener listener;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;

    public BannerAdListener(BannerAdLoader loader, AdEventListener listener, ShimmerFrameLayout shimmer, FrameLayout container) {
        super();
        // Kind is set only here, so every callback takes the case 0 branch and never reaches the
        // super calls below.
        this.kind = 0;
        this.loader = loader;
        this.listener = listener;
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                Log.d(loader.logTag, "onAdClicked");
                // The listener is optional, and a null listener only skips the forwarding, so the
                // rest of the branch still runs.
                if (listener != null) {
                    listener.onAdClicked(loader.adUnitId);
                }
                // The click leaves the app: no app-open ad when the user comes back.
                Log.d("AppOpenManager", "disableAppOpenResumeOnce");
                AdClickTracker.recordClick();
                return;
        }
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0: {
                // Throws at once on a null error, before any logging or view change.
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                Log.d(loader.logTag, "onAdFailedToLoad: " + loadAdError.getMessage());
                if (listener != null) {
                    listener.onAdFailedToLoad(loader.adUnitId, loadAdError);
                }
                // Shimmer is stopped before hiding. On failure both the container and the loader
                // become GONE, so the slot takes no space.
                shimmer.stopShimmer();
                container.setVisibility(View.GONE);
                shimmer.setVisibility(View.GONE);
                return;
            }
        }
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0: {
                Log.d(loader.logTag, "onAdImpression");
                // This is the only callback that returns early on a null listener, which is
                // harmless here because nothing follows the forwarding.
                if (listener == null) return;
                listener.onAdImpression(loader.adUnitId);
                return;
            }
        }
        super.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0: {
                Log.d(loader.logTag, "onAdLoaded");
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // The shimmer is stopped and hidden before the container is shown, so after a load
                // only the container is left visible of the two views.
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                return;
            }
        }
        super.onAdLoaded();
    }
}
