/*
 * Receives the ad SDK's initialization-complete callback for a SplashActivity and hands the
 * follow-up SplashRunnable, with code 0, to the UI thread.
 */
package ai.assistance.financial.tools.ui.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final SplashActivity activity;

    public AdInitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        SplashActivity splashActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializationStatus, "it");
        // runOnUiThread runs the task at once if the caller is already on the UI thread and posts
        // it otherwise, so the follow-up never runs on another thread.
        splashActivity.runOnUiThread(new SplashRunnable(splashActivity, 0));
    }
}
