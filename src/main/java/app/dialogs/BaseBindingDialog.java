/*
 * Turns a subclass-supplied view binding into a DialogFragment backed by an AlertDialog.
 * onCreateDialog first stores the result of inflateBinding, then runs setupViews, and finally
 * wraps the binding's root view in an AlertDialog, so subclasses can read getBinding inside
 * setupViews. Each time the fragment starts, onStart makes the dialog window's background
 * transparent.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<VBinding extends ViewBinding> extends DialogFragment {
    /**
     * Stays null until onCreateDialog assigns it, and getBinding throws if it is read before then.
     */
    public ViewBinding binding;

    public abstract ViewBinding inflateBinding();

    /**
     * Returns the stored binding, or throws an uninitialized-property exception naming "binding"
     * while it is still null. The throw null after that call is never reached.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Has an empty default body. It runs once per onCreateDialog, after binding is set and before
     * the dialog is built.
     */
    public void setupViews() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run first, because setupViews and the setView call below both read the binding
        // through getBinding.
        this.binding = inflateBinding();
        setupViews();
        // A subclass can call setCancelable again after super.onCreateDialog returns, and its
        // value then replaces this one.
        setCancelable(true);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        dialogBuilder.setView(getBinding().getRoot());
        return dialogBuilder.create();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
