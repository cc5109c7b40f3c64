package ai.assistance.financial.tools.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Switches the home screen to the convert tab when a started screen asks for it.
public final class HomeTabResultListener implements ActivityResultCallback<ActivityResult> {
    public final HomeActivity activity;
    public HomeTabResultListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(ActivityResult activityResult) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // Any result code other than RESULT_OK is ignored.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent intent = activityResult.getData();
                // The tab switches only when the extra is present and true; a missing or false
                // extra leaves the current tab.
                if (intent != null && intent.hasExtra("tab_convert") && intent.getBooleanExtra("tab_convert", false)) {
                    this.activity.selectTab(1);
                    return;
                }
                return;
            }
    }
}
