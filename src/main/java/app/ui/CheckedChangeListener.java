/*
 * Routes a compound button's checked change to one target chosen by kind. Kinds 0, 1 and 2 cast
 * the target to a checkbox preference, a switch preference or a compat switch preference and pass
 * the new state to its f method. Any other kind treats the target as a ChipGroup and updates it
 * from the button's id. The ChipGroup-only constructor uses kind 3. The cast happens on every
 * event, so a target whose type doesn't match kind throws ClassCastException.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import com.google.android.material.chip.ChipGroup;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * kind isn't final, so changing it changes which cast and branch the next event takes.
     */
    public int kind;
    public final Object target;

    public CheckedChangeListener(final ChipGroup target) {
        this(target, 3);
    }

    public CheckedChangeListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        switch (kind) {
            case 0:
                final CheckBoxPreference checkBoxPreference = (CheckBoxPreference) target;
                // The bare getClass() call throws NullPointerException when target is null, before
                // f runs.
                checkBoxPreference.getClass();
                checkBoxPreference.f(isChecked);
                break;
            case 1:
                final SwitchPreference switchPreference = (SwitchPreference) target;
                switchPreference.getClass();
                switchPreference.f(isChecked);
                break;
            case 2:
                final SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) target;
                switchPreferenceCompat.getClass();
                switchPreferenceCompat.f(isChecked);
                break;
            default:
                final ChipGroup chipGroup = (ChipGroup) target;
                // While n is true, the event is dropped and none of the ChipGroup's members
                // change.
                if (chipGroup.n) break;
                // This branch is chosen only by an empty getCheckedChipIds() list and j being
                // true; isChecked plays no part in it.
                if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.j) {
                    chipGroup.c(buttonView.getId(), true);
                    chipGroup.m = buttonView.getId();
                } else {
                    final int id = buttonView.getId();
                    if (isChecked) {
                        final int m = chipGroup.m;
                        // A value of -1 in m counts as no earlier chip. c(m, false) runs only for
                        // a different earlier id, and only while i is true.
                        if (m != -1 && m != id && chipGroup.i) {
                            chipGroup.c(m, false);
                        }
                        ChipGroup.a(chipGroup, id);
                    } else if (chipGroup.m == id) {
                        ChipGroup.a(chipGroup, -1);
                    }
                }
        }
    }
}
