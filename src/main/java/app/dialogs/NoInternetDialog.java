/*
 * Shows a centered dialog whose layout holds a single close button, and it cannot be closed by
 * back press or an outside tap. inflateBinding builds the binding by finding that button in the
 * inflated layout. setupViews reads the binding back through getBinding and attaches a
 * DispatchClickListener to the button. onCreateDialog configures the window.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.DispatchClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.DialogNoInternetBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NoInternetDialog extends BaseBindingDialog<DialogNoInternetBinding> {

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent and not attached, so the root comes back on its
        // own and is later wrapped by the binding as a LinearLayout.
        View root = this.getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);

        int id = R.id.btnClose;
        View view = ViewBindings.findChildViewById(root, id);
        // The looked-up ID is kept so the error message can name the view that was not found.
        int missingViewId = id;
        // If the close button is absent, the layout does not match the binding, and the method
        // throws rather than build a binding with a null field.
        if (((ImageView) view) != null)
        {
            return new DialogNoInternetBinding((LinearLayout) root, (ImageView) view);
        }
        {
            String missingId = root.getResources().getResourceName(missingViewId);

            // The message carries the full resource name, for example the package, type and entry
            // of btnClose, which makes the mismatch easy to trace.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public final void setupViews() {
        DialogNoInternetBinding binding = (DialogNoInternetBinding) this.getBinding();
        DispatchClickListener listener = new DispatchClickListener(this, 4);
        binding.btnClose.setOnClickListener(listener);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back press and outside taps leave this dialog open.
        this.setCancelable(false);
        Window window = dialog.getWindow();
        // Throws at once if the dialog has no window, rather than failing on setGravity.
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }
}
