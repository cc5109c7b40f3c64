package ai.assistance.financial.tools.ui.fragment;

import ai.assistance.financial.tools.R;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clicks.ViewClickDebouncer;

import app.databinding.FragmentSettingBinding;

import ai.assistance.financial.tools.ui.activity.DispatchClickListener;

/**
 * Settings: language, rate, feedback, share and policy buttons, with debounced taps.
 */
public final class SettingFragment extends ViewBindingFragment<FragmentSettingBinding> {

    /**
     * Same lookup chain as the home screen: missingId is set before each lookup, so the error
     * names the first absent button.
     */
    @NonNull
    @Override
    public final s2.a_2 createBinding() {
        // Inflated without a parent; the fragment attaches the returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_setting, null, false);
        int missingId = R.id.btnFeedback;
        LinearLayout btnFeedback = (LinearLayout) e0.b_2.m(R.id.btnFeedback, view);
        if (btnFeedback != null) {
            missingId = R.id.btnLang;
            LinearLayout btnLang = (LinearLayout) e0.b_2.m(R.id.btnLang, view);
            if (btnLang != null) {
                missingId = R.id.btnPolicy;
                LinearLayout btnPolicy = (LinearLayout) e0.b_2.m(R.id.btnPolicy, view);
                if (btnPolicy != null) {
                    missingId = R.id.btnRate;
                    LinearLayout btnRate = (LinearLayout) e0.b_2.m(R.id.btnRate, view);
                    if (btnRate != null) {
                        missingId = R.id.btnShare;
                        LinearLayout btnShare = (LinearLayout) e0.b_2.m(R.id.btnShare, view);
                        if (btnShare != null) {
                            // Casting the root to LinearLayout requires fragment_setting's root to
                            // be one.
                            return new FragmentSettingBinding((LinearLayout) view, btnFeedback, btnLang, btnPolicy, btnRate, btnShare);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is the only button here with a plain listener, so unlike the others it is not
        // debounced and fires on every tap.
        binding.btnLang.setOnClickListener(new DispatchClickListener(this, 5));

        LinearLayout btnRate = binding.btnRate;
        // Each remaining button gets its own debounced handler bound to this fragment.
        ViewClickDebouncer.setOnDebouncedClick(btnRate, new SettingFragment$onViewCreated$2(this));

        LinearLayout btnFeedback = binding.btnFeedback;
        ViewClickDebouncer.setOnDebouncedClick(btnFeedback, new SettingFragment$onViewCreated$3(this));

        LinearLayout btnShare = binding.btnShare;
        ViewClickDebouncer.setOnDebouncedClick(btnShare, new SettingFragment$onViewCreated$4(this));

        LinearLayout btnPolicy = binding.btnPolicy;
        ViewClickDebouncer.setOnDebouncedClick(btnPolicy, new SettingFragment$onViewCreated$5(this));
    }

}
