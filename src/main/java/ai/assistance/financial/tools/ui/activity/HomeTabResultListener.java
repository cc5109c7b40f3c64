package ai.assistance.financial.tools.ui.activity;

import android.content.Intent;

import adapters.CallbackAdapter;
import result.ActivityOutcome;
import result.ResultCallback;

// Switches the home screen to the convert tab when a started screen asks for it.
public final class HomeTabResultListener implements ResultCallback, CallbackAdapter {
    public final HomeActivity activity;
    public HomeTabResultListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(Object object) {
            ActivityOutcome activityResult = (ActivityOutcome) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // -1 is Activity.RESULT_OK, so any other result code is ignored.
            if (activityResult.resultCode == -1) {
                Intent intent = activityResult.data;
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
