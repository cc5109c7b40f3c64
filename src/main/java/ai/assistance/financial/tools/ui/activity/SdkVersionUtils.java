/*
 * Static wrappers over platform calls that exist only from API 30, so callers must check the SDK
 * level first. The extension lookups pass AD_SERVICES, R and S as extension ids.
 * getProcessExitReasons asks for at most one record from any process of the package, which is the
 * newest.
 */
package ai.assistance.financial.tools.ui.activity;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkVersionUtils {
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
