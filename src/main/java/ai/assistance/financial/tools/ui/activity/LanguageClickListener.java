/*
 * Handles the confirm, back and guide clicks of LanguageActivity through one listener whose id
 * selects the branch. Confirming does nothing until selectedLanguage, set by
 * LanguageSelectHandler, is non-empty. It then stores the choice only if it differs from the saved
 * language. It opens HomeActivity when fromIntent is true or OnboardActivity otherwise, finishing
 * LanguageActivity in each case.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.ui.activity.onboard.OnboardActivity;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for three buttons; id picks the action. 0 confirms, 1 goes back, and any
 * other id hides parts of the layout and triggers btnApply.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int id;

    public LanguageClickListener(LanguageActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // An empty selectedLanguage means no row has been picked yet, so the click falls
                // through to the return below with no effect.
                if (!Intrinsics.areEqual(languageActivity.selectedLanguage, "")) {
                    // When the choice matches the saved language, the preference is left untouched
                    // and only the navigation runs.
                    if (Intrinsics.areEqual(app.prefs.AppPreferences.getLang(), languageActivity.selectedLanguage)) {
                        if (languageActivity.fromIntent) {
                            Intent intent = new Intent(languageActivity, HomeActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK takes effect together with NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            languageActivity.startActivity(intent);
                            // The flags already clear the old task; finish() also ends this
                            // activity explicitly.
                            languageActivity.finish();
                            return;
                        }
                        Intent intent2 = new Intent(languageActivity, OnboardActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        languageActivity.startActivity(intent2);
                        languageActivity.finish();
                        return;
                    } else if (languageActivity.fromIntent) {
                        // The new language is saved before startActivity, so the value is stored
                        // by the time HomeActivity is created.
                        app.prefs.AppPreferences.setLang(languageActivity.selectedLanguage);
                        Intent intent3 = new Intent(languageActivity, HomeActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        languageActivity.startActivity(intent3);
                        languageActivity.finish();
                        return;
                    } else {
                        // Matches the branch above, except the destination is OnboardActivity
                        // because fromIntent is false.
                        app.prefs.AppPreferences.setLang(languageActivity.selectedLanguage);
                        Intent intent4 = new Intent(languageActivity, OnboardActivity.class);
                        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        languageActivity.startActivity(intent4);
                        languageActivity.finish();
                        return;
                    }
                }
                return;
            case 1:
                LanguageActivity languageActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                // Goes through the dispatcher rather than finishing directly, so any registered
                // back callbacks get the event first.
                languageActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                LanguageActivity languageActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity3, "this$0");
                // Hides the bottom panel, title and center icon. It then clicks
                // btnApply programmatically, which runs whatever listener that view has.
                ViewBinding viewBinding = languageActivity3.binding;
                // checkNotNull throws NullPointerException if binding is null, and the cast below
                // requires binding to be a RecyclerLayoutBinding.
                Intrinsics.checkNotNull(viewBinding);
                ((app.databinding.RecyclerLayoutBinding) viewBinding).viewGuide.setVisibility(View.GONE);
                ViewBinding viewBinding2 = languageActivity3.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((app.databinding.RecyclerLayoutBinding) viewBinding2).tvGuide1.setVisibility(View.GONE);
                ViewBinding viewBinding3 = languageActivity3.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((app.databinding.RecyclerLayoutBinding) viewBinding3).imgDone.setVisibility(View.GONE);
                ViewBinding viewBinding4 = languageActivity3.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((app.databinding.RecyclerLayoutBinding) viewBinding4).btnApply.performClick();
                return;
        }
    }
}
