/*
 * Base fragment that gets its view from a ViewBinding built by the subclass and holds that binding
 * only while the view exists.
 */
package ai.assistance.financial.tools.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingFragment<B extends ViewBinding> extends Fragment {

    public B binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container are not passed on, so createBinding must inflate by itself.
        binding = createBinding();
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    public abstract B createBinding();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing this releases the old view; binding stays null until the next onCreateView.
        this.binding = null;
    }
}
