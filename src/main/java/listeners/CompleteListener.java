/*
 * Dispatches a finished Play services task by kind; only kind 1 is handled, which forwards the
 * push token to the Adjust SDK, and every other kind returns without effect.
 */
package listeners;

import android.util.Log;

import ai.assistance.financial.tools.service.FCMService;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listens for a task's end; kind tells what its result is for. Kind 1: the push token that
 * FCMService asks for when it is created goes to Adjust, as a new token does.
 */
public final class CompleteListener implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public CompleteListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 1: {
                // Kind 1 requires target to be the FCMService; any other object throws
                // ClassCastException.
                FCMService service = (FCMService) this.target;
                // A failed fetch is logged with its exception, and Adjust is not told.
                if (!task.isSuccessful()) {
                    Log.w("@@@XXX", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String token = (String) task.getResult();
                // Uses the application context, which outlives the service.
                Adjust.setPushToken(token, service.getApplicationContext());
                Log.e("@@@XXX", "FCM token = " + token);
                return;
            }
            default:
                return;
        }
    }
}
