/*
 * Cancelable, centred error dialog with a single close icon wired to DispatchClickListener with
 * code 2. inflateBinding requires a btn_close child in dialog_error and throws with its name if it
 * is absent.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.DispatchClickListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.DialogErrorBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialog extends BaseBindingDialog<DialogErrorBinding> {

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_error, null, false);
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (iconImage != null) {
            return new DialogErrorBinding((LinearLayout) inflate, iconImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.btn_close)));
    }

    @Override
    public final void setupViews() {
        // The close behaviour lives in DispatchClickListener, and code 2 selects that listener's
        // branch for this dialog.
        View closeButton = ((DialogErrorBinding) getBinding()).btnClose;
        if (closeButton != null) {
            closeButton.setOnClickListener(new DispatchClickListener(this, 2));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Repeats the base class setting, so back presses and outside taps can close this dialog.
        setCancelable(true);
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
