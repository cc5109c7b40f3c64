/*
 * A Runnable that runs one of two actions on a BaseActivity, chosen by an int code: 0 registers a
 * back-press callback, and any other value only writes a log line. PermissionResultCallback posts
 * it with code 1.
 */
package ai.assistance.financial.tools.ui.activity;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTask implements Runnable {
    public final int value;
    public final BaseActivity activity;

    public ActivityTask(BaseActivity activity, int value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        int value = this.value;
        switch (value) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Passing the activity as lifecycle owner ties the callback to it, so the
                // dispatcher removes the callback when the activity is destroyed.
                baseActivity.getOnBackPressedDispatcher().addCallback(baseActivity, new ScreenBackCallback(baseActivity, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Log.e("Home resume", "requestPermissionsLauncher done -> requestingPermission = false");
                break;
        }
    }
}
