package calculator;

import android.content.ContextWrapper;

/**
 * Built with no base context, so delegated calls have nothing to reach.
 */
public final class AppContextWrapper extends ContextWrapper {
    protected AppContextWrapper() {
        super(null);
    }

}
