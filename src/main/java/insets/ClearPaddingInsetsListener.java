/*
 * Keeps a root view flush with the window edges whatever insets arrive.
 */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * BaseActivity.applyEdgeToEdge's insets listener: the root draws edge-to-edge, so its padding is
 * zeroed on every pass and the insets are consumed.
 */
public final class ClearPaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ClearPaddingInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Also wipes padding the layout set, since every pass rewrites it.
        view.setPadding(0, 0, 0, 0);
        // Children receive no insets after this.
        return WindowInsetsCompat.CONSUMED;
    }
}
