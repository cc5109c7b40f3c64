package calculator;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the locale-configured context that BaseActivity.attachBaseContext builds. The no-argument
 * form has no base context, so delegated calls have nothing to reach.
 */
public final class AppContextWrapper extends ContextWrapper {
    protected AppContextWrapper() {
        super(null);
    }

    public AppContextWrapper(Context base) {
        super(base);
    }

}
