/*
 * Receives the result of a multiple-permission request as a map from permission name to a granted
 * flag. It collects the granted entries and, when some are missing, collects the denied names;
 * LinkedHashMap keeps the request order. In every case it posts ActivityTask with code 1 to the
 * main thread 300 ms later.
 */
package ai.assistance.financial.tools.ui.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final BaseActivity activity;

    public PermissionResultCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        Map map = (Map) obj;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        int size = map.size();
        // Counting the granted entries lets one size comparison show whether any were denied. For
        // example, 3 requested with 2 granted gives 3 != 2, while an empty map gives 0 == 0 and
        // skips the denied pass.
        LinkedHashMap granted = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((Boolean) entry.getValue()).booleanValue()) {
                granted.put(entry.getKey(), entry.getValue());
            }
        }
        // Not every permission was granted: collect the denied ones.
        if (size != granted.size()) {
            LinkedHashMap denied = new LinkedHashMap();
            for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                if (!((Boolean) entry2.getValue()).booleanValue()) {
                    denied.put(entry2.getKey(), entry2.getValue());
                }
            }
            Object[] deniedPermissions = denied.keySet().toArray(new String[0]);
            Intrinsics.checkNotNullParameter((String[]) deniedPermissions, "permissions");
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(baseActivity, 1), 300L);
    }
}
