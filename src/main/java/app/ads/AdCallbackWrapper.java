/*
 * Routes ad lifecycle events by the integer adType fixed at construction. Types 0, 1 and 2 are
 * native units: their clicks are recorded and flagged in AppPreferences, their paid events are
 * logged under a fixed label with payload as the unit, and their load failures are logged with
 * extra as the alias. Type 3 drives the shared loading dialog in AdDialogManager. It dismisses the
 * dialog on show or show failure, updates showStatus, and cancels pending interstitial and
 * rewarded jobs on dismissal. It forwards each event to extra as an AdEventListener. Because extra
 * is cast to String for types 0 to 2 and to AdEventListener otherwise, its class must match
 * adType.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.core.AdEventListener;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.ameno.ads.SplashIntersAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import ads.AdClickTracker;

import tracking.AdAnalytics;

import ads.dialog.AdDialogManager;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class AdCallbackWrapper extends AdEventListener
{
    /**
     * Selects the branch of every callback. AdUnitPools builds 1 for the first language unit, 0
     * for the second and 2 for both onboarding units; 3 is the dialog-driving type.
     */
    public final int adType;
    /**
     * A String alias for types 0 to 2. For other types it is cast to AdEventListener and may be
     * null, in which case forwarding is skipped.
     */
    public final Object extra;
    /**
     * Passed as the second argument of AdAnalytics.logPaidEvent; AdUnitPools sets it to the unit's
     * ad unit id.
     */
    public final Object payload;
    
    public AdCallbackWrapper(final int adType, final Object extra, final Object payload) {
        super();
        this.adType = adType;
        this.extra = extra;
        this.payload = payload;
    }
    
    @Override
    public final void onAdClicked(final String adUnitId) {
        switch (this.adType) {
            // Types other than 0 to 2 record nothing themselves and only forward the click.
            default: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                final AdEventListener listener = (AdEventListener)this.extra;
                if (listener != null) {
                    listener.onAdClicked(adUnitId);
                }
                return;
            }
            // Type 2 sets the onboarding click flag, while types 1 and 0 below both set the same
            // language flag, so the two language units share one flag.
            case 2: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdClickTracker.recordClick();
                AppPreferences.setAlreadyClickObAds(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdClickTracker.recordClick();
                AppPreferences.setAlreadyClickLanguageAds(true);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdClickTracker.recordClick();
                AppPreferences.setAlreadyClickLanguageAds(true);
                return;
            }
        }
    }
    
    @Override
    public final void onAdShowed(final String adUnitId) {
        // Only type 3 reacts to a show; other types neither forward it nor touch the dialog.
        if (this.adType != 3) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            return;
        }
        // The loading dialog is closed first. A failure in dismiss is only printed, so the
        // status update and the forwarding below still run.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        try {
            Log.e("@@@XXX", "adShown loadingDialog = " + AdDialogManager.dialog);
            final Dialog dialog = AdDialogManager.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        // Set even when the dialog was null or dismiss threw.
        AdDialogManager.showStatus.setValue(SplashIntersAds.ShowStatus.SHOWED);
        final AdEventListener listener = (AdEventListener)this.extra;
        if (listener != null) {
            listener.onAdShowed(adUnitId);
        }
    }
    
    @Override
    public final void onAdFailedToShow(final String adUnitId, final AdError error) {
        switch (this.adType) {
            default: {
                // Types other than 3 leave show failures to AdEventListener.
                super.onAdFailedToShow(adUnitId, error);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                // Unlike the show path, failed is set first, and the listener hears of the failure
                // before showStatus becomes FAIL and before the dialog is dismissed.
                AdDialogManager.failed = true;
                final AdEventListener listener = (AdEventListener)this.extra;
                if (listener != null) {
                    listener.onAdFailedToShow(adUnitId, error);
                }
                AdDialogManager.showStatus.setValue(SplashIntersAds.ShowStatus.FAIL);
                try {
                    final Dialog dialog = AdDialogManager.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onAdFailedToLoad(String ad, final AdError adError) {
        switch (this.adType) {
            default: {
                // Type 3 and any type outside 0 to 2 land here: they mark AdDialogManager.failed
                // and forward the error.
                Intrinsics.checkNotNullParameter(ad, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                AdDialogManager.failed = true;
                final AdEventListener listener = (AdEventListener)this.extra;
                if (listener != null) {
                    listener.onAdFailedToLoad(ad, adError);
                }
                return;
            }
            case 0:
            case 1:
            case 2: {
                Intrinsics.checkNotNullParameter(ad, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                // The parameter is reused to hold the log line. For extra "native_ob1_unit1" and
                // an error with domain D, code 3 and message M it reads "alias: native_ob1_unit1
                // ,domain: D, code: 3, message: M". Native types do not forward load failures.
                ad = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[] { (String)this.extra, adError.getDomain(), adError.getCode(), adError.getMessage() }, 4));
                Intrinsics.checkNotNullExpressionValue(ad, "format(format, *args)");
                Log.e("@@@XXX", ad);
                return;
            }
        }
    }
    
    @Override
    public final void onAdLoaded(final String adUnitId) {
        switch (this.adType) {
            default: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                return;
            }
            // Only type 3 forwards a successful load.
            case 3: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                final AdEventListener listener = (AdEventListener)this.extra;
                if (listener != null) {
                    listener.onAdLoaded(adUnitId);
                }
                return;
            }
        }
    }
    
    @Override
    public final void onPaidEvent(final AdValue adValue) {
        switch (this.adType) {
            // Only type 2 logs here, passing null for the response info; types 0 and 1 log only
            // through onPaidEventWithInfo.
            case 2: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                AdAnalytics.logPaidEvent("NativeOB", (String)this.payload, adValue, null);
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
        final int adType = this.adType;
        final Object payload = this.payload;
        // Each native type logs under its own fixed label with payload as the unit, while every
        // other type, type 3 included, forwards the event instead.
        switch (adType) {
            default: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                final AdEventListener listener = (AdEventListener)this.extra;
                if (listener != null) {
                    listener.onPaidEventWithInfo(adValue, responseInfo);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                AdAnalytics.logPaidEvent("NativeOB", (String)payload, adValue, responseInfo);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                AdAnalytics.logPaidEvent("NativeLanguage1", (String)payload, adValue, responseInfo);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(adValue, "value");
                AdAnalytics.logPaidEvent("NativeLanguage2", (String)payload, adValue, responseInfo);
                return;
            }
        }
    }
    
    @Override
    public final void onAdDismissed(String adUnitId) {
        switch (this.adType) {
            default: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // Schedules SplashIntersAds.DelayedDismiss on the main thread one second later. It
                // then cancels any pending interstitial and rewarded jobs with the default cause
                // before the listener hears of the dismissal.
                new Handler(Looper.getMainLooper()).postDelayed(new SplashIntersAds.DelayedDismiss(), 1000L);
                final Job interstitialAd = AdDialogManager.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.cancel((CancellationException) null);
                }
                final Job rewardedAd = AdDialogManager.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.cancel((CancellationException) null);
                }
                final AdEventListener listener = (AdEventListener)this.extra;
                if (listener != null) {
                    listener.onAdDismissed(adUnitId);
                }
                return;
            }
        }
    }
    
    @Override
    public final void onAdImpression() {
        // Impressions are forwarded only for type 3; other types drop them.
        if (this.adType != 3) {
            return;
        }
        final AdEventListener listener = (AdEventListener)this.extra;
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
