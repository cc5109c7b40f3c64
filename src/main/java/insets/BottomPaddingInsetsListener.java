/*
 * Lets a screen run under the system bars while keeping its content above the bottom bar.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Only the bottom padding is kept, taken from the bottom of the system-bar insets. The other three
 * sides are cleared. Used by ChatActivity and WelcomeActivity.
 */
public final class BottomPaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public BottomPaddingInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // A 48 px navigation bar gives padding (0, 0, 0, 48); padding the layout set on the other
        // sides is overwritten.
        view.setPadding(0, 0, 0, insets.bottom);
        // Consuming the insets stops them from reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
