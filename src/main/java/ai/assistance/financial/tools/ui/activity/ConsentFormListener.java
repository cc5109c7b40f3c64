/*
 * Handles the end of the consent form step for a SplashActivity. It logs any form error and
 * cancels the activity's pending load job. It then either starts loading ads or moves on without
 * them, depending on whether consent now allows ad requests. ConsentUpdateListener installs this
 * listener after a successful consent info update.
 */
package ai.assistance.financial.tools.ui.activity;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentFormListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // formError is null when the form closed without error or was not needed, so both values
        // fall back to null and the log line reads "null: null".
        Integer errorCode = formError != null ? Integer.valueOf(formError.getErrorCode()) : null;
        String message = formError != null ? formError.getMessage() : null;
        Object[] args = {errorCode, message};
        String text = String.format("%s: %s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        Log.w("@@@XXX", text);
        Job job = splashActivity.loadJob;
        if (job != null) {
            // A null job means nothing is pending, and the cancel is skipped.
            job.cancel((CancellationException) null);
        }
        ConsentInformation consentInformation = splashActivity.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.canRequestAds()) {
            splashActivity.loadAds();
        } else {
            splashActivity.applyConsentAndNavigate();
        }
    }
}
