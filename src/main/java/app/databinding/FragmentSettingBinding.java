/*
 * Holds the settings tab's five row views, all plain LinearLayouts, as final fields set once by
 * the constructor. getRoot returns the outer LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The settings tab (fragment_setting); SettingFragment.createBinding looks its rows up.
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout btnFeedback;
    @NonNull
    public final LinearLayout btnLang;
    @NonNull
    public final LinearLayout btnPolicy;
    @NonNull
    public final LinearLayout btnRate;
    @NonNull
    public final LinearLayout btnShare;

    /**
     * All six parameters share one type, so the order root, feedback, lang, policy, rate, share is
     * checked only by position. Swapping two compiles and attaches a row's click to the wrong
     * action.
     */
    public FragmentSettingBinding(@NonNull LinearLayout root, @NonNull LinearLayout btnFeedback,
            @NonNull LinearLayout btnLang, @NonNull LinearLayout btnPolicy, @NonNull LinearLayout btnRate,
            @NonNull LinearLayout btnShare) {
        this.root = root;
        this.btnFeedback = btnFeedback;
        this.btnLang = btnLang;
        this.btnPolicy = btnPolicy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
