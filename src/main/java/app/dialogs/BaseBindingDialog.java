package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.n0_2;

public abstract class BaseBindingDialog<VBinding extends s2.a_2> extends x6.i_2 {
    public s2.a_2 binding;

    public abstract s2.a_2 inflateBinding();

    /**
     * Never returns null. binding is set in onCreateDialog, and a read before that ends in a
     * throw.
     */
    public final s2.a_2 getBinding() {
        s2.a_2 viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        c9.p_2.f0("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupViews() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        c9.p_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must come before setupViews, which reads the binding through getBinding.
        this.binding = inflateBinding();
        setupViews();
        // Subclasses set their own value after calling super, so theirs wins.
        setCancelable(true);
        n0_2 dialogBuilder = new n0_2(requireActivity());
        ((u.e_2) dialogBuilder.c).i = getBinding().a();
        return dialogBuilder.d();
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
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}
