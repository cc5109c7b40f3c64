/*
 * Holds a fixed set of native ad units and decides when and how they load, building on AdLoader's
 * status, enabled flag and units array. load is the single entry point: it refuses to start while
 * a load is running or finished, or when the pool is disabled, and otherwise dispatches on
 * strategy. getReadyAd returns the first ready unit and can fall back to load with AdLoader's
 * default timeout and retry count. All coroutines run in one IO scope under a SupervisorJob, so a
 * failing child job does not cancel the jobs of the other units.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import ads.core.AdEventListener;
import ads.core.AdLoader;

import kotlin.jvm.internal.Intrinsics;

import com.ameno.ads.base.AdLoadStrategy;
import com.ameno.ads.base.AdStatus;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import nativead.NativeAd;

import java.util.Arrays;

/**
 * Pool of native ad units sharing one coroutine scope built on a supervisor job.
 */
public final class NativeAdPool extends AdLoader {
    public final String poolId;
    public final AdLoadStrategy strategy;
    public final String logTag;

    /**
     * In this class, poolId appears only in log lines.
     */
    public NativeAdPool(NativeAd[] nativeAdUnits, String poolId, boolean enable) {
        // The array is copied, so later writes to the caller's array do not reach the pool.
        super(Arrays.copyOf(nativeAdUnits, nativeAdUnits.length), enable, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        this.poolId = poolId;
        // Final and set here, so every load dispatches on the ordinal of Alternative.
        this.strategy = AdLoadStrategy.Alternative;
        this.logTag = "ads_NativeAdPool";
    }

    @Override
    public final void load(Context context, long timeOut, int maxRetries, AdEventListener eventListener) {
        Context applicationContext;

        Intrinsics.checkNotNullParameter(context, "ctx");
        // Only the application context is handed to the loaders, never the caller's own context.
        applicationContext = context.getApplicationContext();
        // Starts nothing while the pool is Loading or Ready, or when it is disabled.
        if (getStatus() != AdStatus.Loading && (getStatus() != AdStatus.Ready && enabled)) {
            Log.i(logTag, "loadAds: " + poolId);
            // Position 0 of AdLoadStrategy loads all units in parallel, position 1 uses the alternative strategy
            switch (strategy.ordinal()) {
                case 1:
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                    Log.i(logTag,  "loadAd alternative strategy");
                    launchAlternative(applicationContext, timeOut, maxRetries);
                    break;
                case 0:
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                    Log.i(logTag,  "loadAd parallel strategy");
                    for (final ads.core.AdUnit nativeAdUnit : this.units) {
                        // One coroutine per unit; each gets the same timeout and retry limit.
                        launchParallel(nativeAdUnit, applicationContext, timeOut, maxRetries);
                    }
            }
        } else {
            // Logs both the status and enabled, because either one can block the load.
            Log.i(logTag, "loadAds: " + poolId + " is already loading or ready: status=" + getStatus() + " or enable = " + enabled);
        }
    }

    /**
     * Returns the first unit whose status is Ready, in array order. Returns null when the pool is
     * disabled or no unit is ready. The second case can also start a load with default arguments.
     */
    public final ads.core.AdUnit getReadyAd(Context context, boolean autoFetchIfNone, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (enabled) {
            // Reading a unit's status does not change it, so two calls in a row can return the
            // same unit.
            for (ads.core.AdUnit ad : (NativeAd[]) this.units) {
                if ((ad.status.getValue() == AdStatus.Ready)) {
                    return ad;
                }
            }
            if (autoFetchIfNone) {
                // The null listener means no events from this fallback load reach the caller, and
                // the method still returns null.
                load(context, AdLoader.DEFAULT_TIMEOUT_MS, AdLoader.DEFAULT_RETRIES, null);
            }
        }
        return null;
    }
}
