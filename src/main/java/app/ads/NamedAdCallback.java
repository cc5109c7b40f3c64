/*
 * Listens to ad events in one of two modes chosen by the constructor. Kind 0, from the
 * three-string constructor, records clicks, logs load failures under its alias and logs paid
 * events with its strings. Kind 1, from the action constructor, runs its Function0 through
 * resume() when the ad shows, is dismissed, fails to show or fails to load. It otherwise defers to
 * AdEventListener. The resumed flag belongs to each instance, so an action runs at most once per
 * callback object.
 */
package app.ads;

import android.util.Log;

import ads.core.AdEventListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import ads.AdClickTracker;

import tracking.AdAnalytics;

import java.util.Arrays;

public final class NamedAdCallback extends AdEventListener {
    public final int kind;
    public final Object payload;
    public final String alias;
    public final String adUnitId;
    /**
     * Set before the action runs, so an event raised from inside the action cannot run it again.
     */
    private boolean resumed;
    
    public NamedAdCallback(final String alias, final String adUnitId, final String payload) {
        this.kind = 0;
        this.alias = alias;
        this.adUnitId = adUnitId;
        this.payload = payload;
    }
    
    /**
     * Kind 1 uses the same fixed unit id as the others-interstitial spec in AdUnitPools, and paid
     * events log it with the alias.
     */
    public NamedAdCallback(final Function0 action, final String alias) {
        this.kind = 1;
        this.payload = action;
        this.alias = alias;
        this.adUnitId = "ca-app-pub-0000000000000001/0000000004";
    }
    
    @Override
    public final void onAdClicked(final String s) {
        // Both kinds only record the click.
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(s, "adUnitId");
                AdClickTracker.recordClick();
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(s, "adUnitId");
                AdClickTracker.recordClick();
                return;
            }
        }
    }
    
    @Override
    public final void onAdShowed(final String s) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(s, "adUnitId");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(s, "adUnitId");
                resume();
                return;
            }
        }
    }
    
    @Override
    public final void onAdDismissed(final String s) {
        Intrinsics.checkNotNullParameter(s, "adUnitId");
        if (this.kind == 1) {
            resume();
        }
    }

    /** Runs kind 1's action at the first of show, failure or dismissal, and never again. */
    private void resume() {
        if (!this.resumed) {
            this.resumed = true;
            ((Function0) this.payload).invoke();
        }
    }

    @Override
    public final void onAdFailedToShow(String s, final AdError adError) {
        switch (this.kind) {
            // Kind 0 leaves show failures to AdEventListener.
            default: {
                super.onAdFailedToShow(s, adError);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(s, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.onAdFailedToShow(s, adError);
                resume();
                return;
            }
        }
    }
    
    @Override
    public final void onAdFailedToLoad(final String s, final AdError adError) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(s, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                // Kind 0 logs load failures and does not call the base class. For alias
                // native_home, domain D, code 3 and message M the line is "alias: native_home
                // ,domain: D, code: 3, message: M".
                final Object[] args = new Object[4];
                final String domain = adError.getDomain();
                final int code = adError.getCode();
                final String message = adError.getMessage();
                args[0] = this.alias;
                args[1] = domain;
                args[2] = code;
                args[3] = message;
                final String logLine = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(args, 4));
                Intrinsics.checkNotNullExpressionValue(logLine, "format(format, *args)");
                Log.e("@@@XXX", logLine);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(s, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                // The base class handles the failure first and the action runs after, so a failed
                // load still releases whatever waits on it.
                super.onAdFailedToLoad(s, adError);
                resume();
                return;
            }
        }
    }
    
    @Override
    public final void onPaidEvent(final AdValue adValue) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                // The cast holds only for kind 0, whose payload is a String; kind 1 holds a
                // Function0.
                final String payload = (String)this.payload;
                AdAnalytics.logPaidEvent(this.adUnitId, payload, adValue, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                return;
            }
        }
    }
    
    @Override
    public final void onPaidEventWithInfo(final AdValue adValue, final ResponseInfo responseInfo) {
        switch (this.kind) {
            // Kind 1 runs the base handling, then logs under its alias with the fixed unit id.
            default: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEventWithInfo(adValue, responseInfo);
                AdAnalytics.logPaidEvent(this.alias, this.adUnitId, adValue, responseInfo);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                // Joins its two strings with a space for the first argument; built through
                // AdUnitPools.createUnit this gives e.g. "NativeHome native_home".
                AdAnalytics.logPaidEvent(this.adUnitId + " " + this.alias, (String)this.payload, adValue, responseInfo);
                return;
            }
        }
    }
}
