/*
 * Each instance wraps one Button and changes its alpha by touch phase: 0.6 on press and back to 1
 * on release or cancel. All other actions are ignored.
 */
package calculator;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Press feedback for a keypad button: it dims while held. The touch is not consumed, so the
 * button's click still fires.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    public final Button button;

    public ButtonTouchListener(Button button) {
        this.button = button;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Alpha is set on the stored button, not on v.
                button.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also restores alpha, so a gesture taken over by a parent does not leave the
            // button dimmed.
            case MotionEvent.ACTION_CANCEL:
                button.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
