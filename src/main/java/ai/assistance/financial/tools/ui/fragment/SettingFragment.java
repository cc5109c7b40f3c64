/*
 * Builds the settings screen binding by hand, throwing with the resource name of the first missing
 * button, and wires the five buttons in onViewCreated. The language button gets a plain click
 * listener, a DispatchClickListener with 5. Rate, feedback, share and policy go through
 * setOnDebouncedClickListener with SettingRowClickListener and indexes 0 to 3.
 */
package ai.assistance.financial.tools.ui.fragment;

import ai.assistance.financial.tools.R;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import app.databinding.FragmentSettingBinding;

import ai.assistance.financial.tools.ui.activity.DispatchClickListener;

/**
 * Settings: language, rate, feedback, share and policy buttons, with debounced taps.
 */
public final class SettingFragment extends ViewBindingFragment<FragmentSettingBinding> {

    @NonNull
    @Override
    public final FragmentSettingBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_setting, null, false);
        // Lookups run in the order feedback, lang, policy, rate, share. missingId is set before
        // each lookup, so the exception names the first view that is absent.
        int missingId = R.id.btnFeedback;
        LinearLayout btnFeedback = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnFeedback);
        if (btnFeedback != null) {
            missingId = R.id.btnLang;
            LinearLayout btnLang = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnLang);
            if (btnLang != null) {
                missingId = R.id.btnPolicy;
                LinearLayout btnPolicy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnPolicy);
                if (btnPolicy != null) {
                    missingId = R.id.btnRate;
                    LinearLayout btnRate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnRate);
                    if (btnRate != null) {
                        missingId = R.id.btnShare;
                        LinearLayout btnShare = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnShare);
                        if (btnShare != null) {
                            // The root is cast to android.widget.LinearLayout, so the layout root
                            // must be that class.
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

        // Unlike the other four rows, this one is not attached through
        // setOnDebouncedClickListener; 5 is passed to DispatchClickListener as it stands.
        binding.btnLang.setOnClickListener(new DispatchClickListener(this, 5));

        LinearLayout btnRate = binding.btnRate;
        // The rows share one listener class and differ only by index: 0 for rate, 1 for feedback,
        // 2 for share, 3 for policy.
        ViewExtensionsKt.setOnDebouncedClickListener(btnRate, new SettingRowClickListener(this, 0));

        LinearLayout btnFeedback = binding.btnFeedback;
        ViewExtensionsKt.setOnDebouncedClickListener(btnFeedback, new SettingRowClickListener(this, 1));

        LinearLayout btnShare = binding.btnShare;
        ViewExtensionsKt.setOnDebouncedClickListener(btnShare, new SettingRowClickListener(this, 2));

        LinearLayout btnPolicy = binding.btnPolicy;
        ViewExtensionsKt.setOnDebouncedClickListener(btnPolicy, new SettingRowClickListener(this, 3));
    }

}
