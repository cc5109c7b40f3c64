package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.l1_2;

/**
 * Reacts to a language pick by updating the selection, the list highlight and the confirm icon.
 */
public final class LanguageSelectHandler {
    public final LanguageActivity activity;

    public LanguageSelectHandler(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    public final void onLanguageSelected(model.CurrencyItemWrapper language) {
        c9.p_2.p(language, "language");
        LanguageActivity languageActivity = this.activity;
        // Ad reload and the click event happen only when fromIntent is false. Otherwise only the
        // selection changes.
        if (!languageActivity.fromIntent) {
            languageActivity.nativeAd = null;
            // Shows the empty placeholder, hides the panel and starts a new native-ad job. adJob
            // is replaced on each selection.
            if (app.prefs.AppPreferences.shouldShowAds()) {
                s2.a_2 viewBinding = this.activity.binding;
                c9.p_2.m(viewBinding);
                ((app.databinding.RecyclerLayoutBinding) viewBinding).emptyLayout.setVisibility(0);
                s2.a_2 viewBinding2 = this.activity.binding;
                c9.p_2.m(viewBinding2);
                ((app.databinding.RecyclerLayoutBinding) viewBinding2).panelLayout.setVisibility(8);
                l1_2 adJob = this.activity.adJob;
                if (adJob != null) {
                    adJob.a(null);
                }
                LanguageActivity languageActivity2 = this.activity;
                languageActivity2.adJob = q7.b_2.v(kotlinx.coroutines.c0_2.h(languageActivity2), null, null, new LanguageActivity$initNativeAds2$1(languageActivity2, null), 3);
            }
            // adLoaded is set right after logging, so "btn_language_click" is sent at most once
            // while it stays true.
            if (!this.activity.adLoaded) {
                FirebaseAnalytics firebaseAnalytics = analytics.AdAnalytics.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a.zza("btn_language_click", (Bundle) null);
                }
                Log.d("@@@XXX", "Event: " + ((Object) "btn_language_click"));
                this.activity.adLoaded = true;
            }
        }
        LanguageActivity languageActivity3 = this.activity;
        String str = language.code;
        languageActivity3.selectedLanguage = str;
        app.ui.adapter.LanguageListAdapter languageListAdapter = this.activity.languageAdapter;
        if (languageListAdapter == null) {
            c9.p_2.f0("adapterLanguage");
            throw null;
        }
        // The selection is read back from the field just assigned, so the adapter and the activity
        // hold the same code.
        String code = this.activity.selectedLanguage;
        c9.p_2.p(code, "langSelect");
        languageListAdapter.selected = code;
        languageListAdapter.notifyDataSetChanged();
        s2.a_2 viewBinding3 = this.activity.binding;
        c9.p_2.m(viewBinding3);
        ((app.databinding.RecyclerLayoutBinding) viewBinding3).iconLeft.setImageResource(R.drawable.ic_done);
        s2.a_2 viewBinding4 = this.activity.binding;
        c9.p_2.m(viewBinding4);
        ((app.databinding.RecyclerLayoutBinding) viewBinding4).iconLeft.setVisibility(0);
    }
}
