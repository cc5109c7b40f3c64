package ads;

import android.util.Log;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.core.AdEventListener;

/**
 * Banner listener of kind 0: drives the loader's event listener and the shimmer placeholder; each
 * callback casts the fields to the types its constructor stored.
 */
public final class BannerAdListener extends AdListener {
    public final int kind;
    public final Object context;
    public final Object listener;
    public final Object payload;
    public final Object container;

    public BannerAdListener(BannerAdLoader item, AdEventListener listener, ShimmerFrameLayout payload, FrameLayout container) {
        super();
        this.kind = 0;
        this.context = item;
        this.listener = listener;
        this.payload = payload;
        this.container = container;
    }

    @Override
    public final void onAdClicked() {
        // Only kind 0 handles clicks; any other kind reaches the base implementation.
        switch (this.kind) {
            case 0:
                BannerAdLoader item = (BannerAdLoader)this.context;
                AdEventListener listener = (AdEventListener)this.listener;
                Log.d((String)item.logTag, "onAdClicked");
                // The event listener is optional; when it is null, only the log line runs.
                if (listener != null) {
                    listener.onAdClicked((String)item.adUnitId);
                }
                // The click leaves the app: no app-open ad when the user comes back.
                Log.d((String)"AppOpenManager", (String)"disableAppOpenResumeOnce");
                AdClickTracker.recordClick();
                return;
        }
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object containerValue = this.container;
        Object payloadValue = this.payload;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Object)loadAdError, (String)"loadAdError");
                BannerAdLoader item = (BannerAdLoader)this.context;
                Log.d((String)item.logTag, (String)("onAdFailedToLoad: " + loadAdError.getMessage()));
                AdEventListener listener = (AdEventListener)this.listener;
                if (listener != null) {
                    listener.onAdFailedToLoad((String)item.adUnitId, loadAdError);
                }
                ShimmerFrameLayout skeletonLoader = (ShimmerFrameLayout)payloadValue;
                // Shimmer is stopped before hiding. On failure both the container and the loader
                // become GONE (8), so the slot takes no space.
                skeletonLoader.stopShimmer();
                ((FrameLayout)containerValue).setVisibility(8);
                skeletonLoader.setVisibility(8);
                return;
            }
        }
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0: {
                BannerAdLoader item = (BannerAdLoader)this.context;
                AdEventListener listener = (AdEventListener)this.listener;
                Log.d((String)item.logTag, (String)"onAdImpression");
                if (listener == null) return;
                listener.onAdImpression((String)item.adUnitId);
                return;
            }
        }
        super.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        int kind = this.kind;
        Object containerValue = this.container;
        Object payloadValue = this.payload;
        Object listenerValue = this.listener;
        Object contextValue = this.context;
        switch (kind) {
            case 0: {
                BannerAdLoader item = (BannerAdLoader)contextValue;
                AdEventListener listener = (AdEventListener)listenerValue;
                Log.d((String)item.logTag, (String)"onAdLoaded");
                if (listener != null) {
                    listener.onAdLoaded();
                }
                ShimmerFrameLayout skeletonLoader = (ShimmerFrameLayout)payloadValue;
                skeletonLoader.stopShimmer();
                skeletonLoader.setVisibility(8);
                ((FrameLayout)containerValue).setVisibility(0);
                return;
            }
        }
        super.onAdLoaded();
    }
}
