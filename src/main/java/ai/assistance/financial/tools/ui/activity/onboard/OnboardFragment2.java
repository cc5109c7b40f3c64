/*
 * Supplies the second onboarding page as a fragment whose whole view is the fragment_onboard_2
 * layout.
 */
package ai.assistance.financial.tools.ui.activity.onboard;

import ai.assistance.financial.tools.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardFragment2 extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment manager, while the container still
        // supplies layout params.
        return inflater.inflate(R.layout.fragment_onboard_2, container, false);
    }
}
