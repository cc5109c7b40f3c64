/*
 * Applies a tapped language row to LanguageActivity. The code becomes selectedLanguage, the list
 * adapter marks it, and btnApply shows the done icon that the confirm click in
 * LanguageClickListener then acts on. When fromIntent is false, each selection also clears
 * nativeAd. If shouldShowAds() allows, it swaps the ad groups and restarts the native ad job. It
 * also logs btn_language_click, guarded by the adLoaded flag.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import tracking.AdAnalytics;

public final class LanguageSelectHandler {
    public final LanguageActivity activity;

    public LanguageSelectHandler(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    public final void onLanguageSelected(model.LanguageItem language) {
        Intrinsics.checkNotNullParameter(language, "language");
        LanguageActivity languageActivity = this.activity;
        if (!languageActivity.fromIntent) {
            languageActivity.nativeAd = null;
            if (app.prefs.AppPreferences.shouldShowAds()) {
                ViewBinding viewBinding = this.activity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((app.databinding.RecyclerLayoutBinding) viewBinding).adsGroup2.setVisibility(View.VISIBLE);
                ViewBinding viewBinding2 = this.activity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((app.databinding.RecyclerLayoutBinding) viewBinding2).adsGroup1.setVisibility(View.GONE);
                // A job from an earlier selection is cancelled before adJob is overwritten, rather
                // than left running unreferenced; null means no job was started yet.
                Job adJob = this.activity.adJob;
                if (adJob != null) {
                    adJob.cancel((CancellationException) null);
                }
                LanguageActivity languageActivity2 = this.activity;
                languageActivity2.adJob = languageActivity2.initNativeAds2();
            }
            // Setting adLoaded right after logging keeps this block from running again while the
            // flag stays true, however many rows are tapped.
            if (!this.activity.adLoaded) {
                FirebaseAnalytics firebaseAnalytics = AdAnalytics.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("btn_language_click", (Bundle) null);
                }
                Log.d("@@@XXX", "Event: " + ((Object) "btn_language_click"));
                this.activity.adLoaded = true;
            }
        }
        LanguageActivity languageActivity3 = this.activity;
        String str = language.code;
        // selectedLanguage is assigned before the adapter reads it, so the marked row and a later
        // confirm use the same code.
        languageActivity3.selectedLanguage = str;
        app.ui.adapter.LanguageListAdapter languageListAdapter = this.activity.adapterLanguage;
        if (languageListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterLanguage");
            throw null;
        }
        String code = this.activity.selectedLanguage;
        Intrinsics.checkNotNullParameter(code, "langSelect");
        languageListAdapter.selected = code;
        // notifyDataSetChanged rebinds every row, so rows bound under the previous selection are
        // redrawn as well.
        languageListAdapter.notifyDataSetChanged();
        ViewBinding viewBinding3 = this.activity.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((app.databinding.RecyclerLayoutBinding) viewBinding3).btnApply.setImageResource(R.drawable.ic_done);
        ViewBinding viewBinding4 = this.activity.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((app.databinding.RecyclerLayoutBinding) viewBinding4).btnApply.setVisibility(View.VISIBLE);
    }
}
