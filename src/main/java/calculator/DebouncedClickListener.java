package calculator;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks within 500 ms of the previous one
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {

        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastClickTime;
        // Updated even for ignored clicks, so taps every 400 ms keep being dropped after the
        // first.
        lastClickTime = now;
        if (elapsed > 500L) {
            onDebouncedClick();
        }
    }

    public abstract void onDebouncedClick();
}
