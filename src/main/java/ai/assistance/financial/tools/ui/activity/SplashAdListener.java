/*
 * Handles the splash interstitial's events. When the ad is dismissed or fails to load or show, the
 * activity applies consent and moves on. When it loads, the language ad pools start preloading,
 * and so does the shared interstitial pool when its preference is on. Clicks do nothing, and paid
 * events are logged under the IntersSplash name.
 */
package ai.assistance.financial.tools.ui.activity;

import ads.core.AdEventListener;
import ads.core.AdLoader;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import ads.interstitial.pool.IntersAdPool;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import app.ads.AdUnitPools;
import app.prefs.AppPreferences;
import kotlin.Pair;
import tracking.AdAnalytics;

public final class SplashAdListener extends AdEventListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(String adUnitId) {
    }

    @Override
    public final void onAdDismissed(String adUnitId) {
        this.activity.applyConsentAndNavigate();
    }

    @Override
    public final void onAdFailedToShow(String adUnitId, AdError error) {
        // The base handling runs first, and then the activity moves on just as it does after a
        // dismissal.
        super.onAdFailedToShow(adUnitId, error);
        this.activity.applyConsentAndNavigate();
    }

    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError error) {
        super.onAdFailedToLoad(adUnitId, error);
        this.activity.applyConsentAndNavigate();
    }

    @Override
    public final void onPaidEventWithInfo(AdValue value, ResponseInfo responseInfo) {
        AdAnalytics.logPaidEvent("IntersSplash", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", value, responseInfo);
    }

    @Override
    public final void onAdLoaded() {
        AdLoader lang = AdUnitPools.languagePool;
        // The pool is enabled before it loads. It loads on the application context, which outlives
        // the splash activity.
        lang.enabled = true;
        SplashActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        lang.load(applicationContext, 25000L, 2, null);

        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // Preferences that have not been set up throw UninitializedPropertyAccessException naming
        // preferences.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        Pair pair = AppPreferences.nativeLanguageSize;
        // pair holds the preference key and its default value. A null read also falls back to that
        // default.
        String string = sharedPreferences.getString((String) pair.getFirst(), (String) pair.getSecond());
        // The second language pool is enabled only when the size is "large" and the second-ad
        // preference is on. SplashRunnable with mode 2 is then posted to the main thread 500 ms
        // later.
        if (Intrinsics.areEqual(string == null ? (String) pair.getSecond() : string, "large")
                && AppPreferences.getSecondNativeLanguageAds()) {
            AdUnitPools.language2Pool.enabled = true;
            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(activity, 2), 500L);
        }

        if (AppPreferences.getIntersAll()) {
            IntersAdPool interOthers = AdUnitPools.interOthersPool;
            Context applicationContext1 = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
            interOthers.load(applicationContext1, 120000L, 3, null);
        }
    }
}
