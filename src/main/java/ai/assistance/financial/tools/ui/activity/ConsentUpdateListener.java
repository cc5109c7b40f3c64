package ai.assistance.financial.tools.ui.activity;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

import kotlinx.coroutines.l1_2;

/**
 * On success, shows the consent form when required. On failure, logs the error code and message
 * and continues the splash flow anyway.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Object[] args = {Integer.valueOf(formError.getErrorCode()), formError.getMessage()};
        String message = String.format("%s: %s", Arrays.copyOf(args, args.length));
        c9.p_2.o(message, "format(format, *args)");
        Log.w("@@@XXX", message);
        // loadJob is touched only when it has been set.
        l1_2 job = this.activity.loadJob;
        if (job != null) {
            job.a(null);
        }
        // A failed update does not block; the app moves on without showing a form.
        this.activity.applyConsentAndNavigate();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        c9.p_2.p(splashActivity, "this$0");
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, new ConsentFormListener(splashActivity));
    }
}
