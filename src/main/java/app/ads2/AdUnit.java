package app.ads2;

import android.content.Context;
import android.util.Log;

import app.adcore.AdEventListener;
import app.adcore.AdLoader;
import app.adcore.BaseAd;

import app.adload.AlternativeLoadCoroutine;
import app.adload.ParallelLoadCoroutine;

import app.coroutines.CoroutineLauncher;

import c9.p_2;

import com.ameno.ads.base.AdLoadStrategy;
import com.ameno.ads.base.AdStatus;

import kotlinx.coroutines.l0_2;

import java.util.Arrays;

/**
 * Pool of native ad units sharing one coroutine scope built on a supervisor job.
 */
public final class AdUnit extends AdLoader {
    public final String poolId;
    public final AdLoadStrategy strategy;
    public final String logTag;

    public AdUnit(NativeAd[] nativeAdUnits, String poolId, boolean enable) {
        // The array is copied, so later writes to the caller's array do not reach the pool.
        super(Arrays.copyOf(nativeAdUnits, nativeAdUnits.length), enable, p_2.b(l0_2.b.plus(CoroutineLauncher.supervisorJob())));
        this.poolId = poolId;
        this.strategy = AdLoadStrategy.Alternative;
        this.logTag = "ads_NativeAdPool";
    }

    @Override
    public final void loadAds(Context context, long timeOut, int maxRetries, AdEventListener eventListener) {
        Context applicationContext;

        p_2.p(context, "ctx");
        applicationContext = context.getApplicationContext();
        // Starts nothing while the pool is Loading or Ready, or when it is disabled.
        if (getStatus() != AdStatus.Loading && (getStatus() != AdStatus.Ready && enabled)) {
            Log.i(logTag, "loadAds: " + poolId);
            // Position 0 of AdLoadStrategy loads all units in parallel, position 1 uses the alternative strategy
            switch (strategy.ordinal()) {
                case 1:
                    p_2.o(applicationContext, "context");
                    Log.i(logTag,  "loadAd alternative strategy");
                    CoroutineLauncher.launch(scope, null, null, new AlternativeLoadCoroutine(this, applicationContext, timeOut, maxRetries, null), 3);
                    break;
                case 0:
                    p_2.o(applicationContext, "context");
                    Log.i(logTag,  "loadAd parallel strategy");
                    for (final BaseAd nativeAdUnit : this.units) {
                        // One coroutine per unit; each gets the same timeout and retry limit.
                        CoroutineLauncher.launch(this.scope, null, null, new ParallelLoadCoroutine((NativeAd) nativeAdUnit, applicationContext, timeOut, maxRetries, null), 3);
                    }
            }
        } else {
            Log.i(logTag, "loadAds: " + poolId + " is already loading or ready: status=" + getStatus() + " or enable = " + enabled);
        }
    }

    /**
     * Returns the first unit whose status is Ready, in array order. Returns null when the pool is
     * disabled or no unit is ready. The second case can also start a load with default arguments.
     */
    public final BaseAd getReadyAd(Context context, boolean autoFetchIfNone, AdEventListener l) {
        p_2.p(context, "context");
        if (enabled) {
            for (BaseAd ad : (NativeAd[]) this.units) {
                if ((ad.status.getValue() == AdStatus.Ready)) {
                    return ad;
                }
            }
            if (autoFetchIfNone) {
                AdLoader.loadAds$default(this, context, 0L, 0, null, 14);
            }
        }
        return null;
    }
}
