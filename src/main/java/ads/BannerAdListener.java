package ads;

import android.util.Log;
import android.widget.FrameLayout;

import c9.p_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzdyx;

import convert.ConvertItemListener;

import adevents.AdEventListener;

import callback.AdCallback;

import appopen.AppOpenManager;

/**
 * One listener serves two banner flows chosen by kind: 0 drives the item listener and shimmer
 * placeholder, 1 forwards to a zzdyx; each callback casts the fields to the types its constructor
 * stored.
 */
public final class BannerAdListener extends AdListener {
    public final int kind;
    public final Object context;
    public final Object listener;
    public final Object payload;
    public final Object container;

    /**
     * Kind 1 stores its arguments crosswise: context holds the payload string, listener the
     * AdView, payload the listener string; onAdLoaded passes them back in that order.
     */
    public BannerAdListener(zzdyx container, String payload, AdView context, String listener) {
        super();
        this.kind = 1;
        this.context = payload;
        this.listener = context;
        this.payload = listener;
        this.container = container;
    }

    public BannerAdListener(ConvertItemListener item, AdCallback listener, ShimmerFrameLayout payload, FrameLayout container) {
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
                ConvertItemListener item = (ConvertItemListener)this.context;
                AdEventListener listener = (AdEventListener)this.listener;
                Log.d((String)item.f, "onAdClicked");
                // The event listener is optional; when it is null, only the log line runs.
                if (listener != null) {
                    listener.a((String)item.c);
                }
                // Static reads left over from an inlined AppOpenManager call
                int stateBefore = AppOpenManager.state;
                Log.d((String)"AppOpenManager", (String)"disableAppOpenResumeOnce");
                int stateAfter = AppOpenManager.state;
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
                p_2.p((Object)loadAdError, (String)"loadAdError");
                ConvertItemListener item = (ConvertItemListener)this.context;
                Log.d((String)item.f, (String)("onAdFailedToLoad: " + loadAdError.getMessage()));
                AdEventListener listener = (AdEventListener)this.listener;
                if (listener != null) {
                    listener.d((String)item.c, loadAdError);
                }
                ShimmerFrameLayout skeletonLoader = (ShimmerFrameLayout)payloadValue;
                // Shimmer is stopped before hiding. On failure both the container and the loader
                // become GONE (8), so the slot takes no space.
                skeletonLoader.stopShimmer();
                ((FrameLayout)containerValue).setVisibility(8);
                skeletonLoader.setVisibility(8);
                return;
            }
            default: {
                ((zzdyx)containerValue).g(zzdyx.f(loadAdError), (String)payloadValue);
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0: {
                ConvertItemListener item = (ConvertItemListener)this.context;
                AdEventListener listener = (AdEventListener)this.listener;
                Log.d((String)item.f, (String)"onAdImpression");
                if (listener == null) return;
                listener.e((String)item.c);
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
                ConvertItemListener item = (ConvertItemListener)contextValue;
                AdEventListener listener = (AdEventListener)listenerValue;
                Log.d((String)item.f, (String)"onAdLoaded");
                if (listener != null) {
                    listener.i();
                }
                ShimmerFrameLayout skeletonLoader = (ShimmerFrameLayout)payloadValue;
                skeletonLoader.stopShimmer();
                skeletonLoader.setVisibility(8);
                ((FrameLayout)containerValue).setVisibility(0);
                return;
            }
        }
        ((zzdyx)containerValue).zzg((String)contextValue, (AdView)listenerValue, (String)payloadValue);
    }
}
