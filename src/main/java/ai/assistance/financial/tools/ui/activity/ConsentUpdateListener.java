/*
 * Acts as both the success and the failure listener for a consent info update started by a
 * SplashActivity. On success it loads the consent form if one is required and passes control to
 * ConsentFormListener. On failure it logs the error code and message, cancels the pending load job
 * and continues through applyConsentAndNavigate without showing a form.
 */
package ai.assistance.financial.tools.ui.activity;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Object[] args = {Integer.valueOf(formError.getErrorCode()), formError.getMessage()};
        String message = String.format("%s: %s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        Log.w("@@@XXX", message);
        Job job = this.activity.loadJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.activity.applyConsentAndNavigate();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // The listener is called even when no form is required, in that case with a null error, so
        // the flow continues either way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, new ConsentFormListener(splashActivity));
    }
}
