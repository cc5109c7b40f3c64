package ai.assistance.financial.tools.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c9.p_2;
import s2.a_2;

public abstract class ViewBindingFragment<B extends a_2> extends Fragment {

    public a_2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p_2.p(inflater, "inflater");
        // A new binding is created on every view creation and replaces any earlier one.
        binding = createBinding();
        p_2.m(binding);
        return binding.a();
    }

    public abstract a_2 createBinding();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no view references while its view is destroyed; binding is
        // null until the next onCreateView.
        this.binding = null;
    }
}
