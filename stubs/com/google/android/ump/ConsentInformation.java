// Stand-in for Google's User Messaging Platform (consent; not served here). With no consent server,
// an update always answers that no consent is required; the answer is kept in the app's
// preferences, as the real one is kept across launches, and ads may be requested once it is there.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static final String KEY_STATUS = "consent_status";
    private static final String NOT_REQUIRED = "not_required";

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        this.preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // The parameters and onFailure are ignored, since the update never fails here, and apply
        // writes the status before the success callback is posted.
        preferences.edit().putString(KEY_STATUS, NOT_REQUIRED).apply();
        // Answered later on the main thread, as the real request is.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return NOT_REQUIRED.equals(preferences.getString(KEY_STATUS, null));
    }
}
