/*
 * Exit confirmation dialog. Yes dismisses it and finishes the host activity through
 * ExitClickListener code 0, and no only dismisses through code 1. The caller must assign
 * hostActivity before yes is pressed for the activity to finish. The dialog is centred and not
 * cancelable, so only the two buttons close it.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.ActivityHolder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DialogExitBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialog extends BaseBindingDialog<DialogExitBinding> {
    /**
     * Holds the activity that yes finishes. While this is null, yes behaves like no.
     */
    public ActivityHolder hostActivity;

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        // missingId follows each lookup, so the exception names the first of btn_no or btn_yes
        // that is absent.
        int missingId = R.id.btn_no;
        TextView btNo = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_no);
        if (btNo != null) {
            missingId = R.id.btn_yes;
            TextView btYes = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_yes);
            if (btYes != null) {
                return new DialogExitBinding((LinearLayout) inflate, btNo, btYes);
            }
        }
        // dialog_exit must contain both buttons, otherwise dialog creation stops here.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        DialogExitBinding twoLabelBinding = (DialogExitBinding) getBinding();
        if (twoLabelBinding != null) {
            // Action 0 (dismiss and finish the host) goes to btnYes. Action 1 (dismiss
            // only) goes to btnNo.
            twoLabelBinding.btnYes.setOnClickListener(new ExitClickListener(this, 0));
        }
        DialogExitBinding twoLabelBinding2 = (DialogExitBinding) getBinding();
        if (twoLabelBinding2 != null) {
            twoLabelBinding2.btnNo.setOnClickListener(new ExitClickListener(this, 1));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the base class's cancelable setting, so back presses and outside taps do not
        // close it.
        setCancelable(false);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
