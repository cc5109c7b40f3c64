/*
 * Tracks soft-keyboard visibility for an activity by listening to global layout passes of its
 * content view, and on each change adjusts the host activity's back handling. Visibility is
 * inferred from how much of the root view's height lies outside the window's visible frame. For
 * activities other than ChatActivity and HomeActivity, a change registers back callbacks and may
 * schedule an ActivityTask. In every case, the activity's allowFinish flag is then set to the new
 * visibility.
 */
package calculator;

import ai.assistance.financial.tools.ui.activity.ActivityTask;
import ai.assistance.financial.tools.ui.activity.IgnoreBackCallback;
import ai.assistance.financial.tools.ui.activity.ScreenBackCallback;
import ai.assistance.financial.tools.ui.activity.BaseActivity;
import ai.assistance.financial.tools.ui.activity.HomeActivity;
import ai.assistance.financial.tools.ui.activity.PermissionResultCallback;
import ai.assistance.financial.tools.ui.activity.chat.ChatActivity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public final class KeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap<Activity, KeyboardVisibilityWatcher> watchers = new HashMap<>();

    public PermissionResultCallback host;
    public final View contentView;
    public final float density;
    /**
     * Null until the first layout pass, so the first pass always counts as a change.
     */
    public Boolean lastVisible = null;

    public KeyboardVisibilityWatcher( final Activity activity,  final PermissionResultCallback host) {
        super();
        this.host=host;
        ViewGroup root = activity.findViewById(android.R.id.content);
        contentView = root.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        density = activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();
        int keypadHeight = screenHeight - (r.bottom - r.top);
        // The hidden height is converted to dp, and anything above 200 dp counts as a keyboard.
        // For example, 900 px at density 2.75 is about 327 dp, so the keyboard is visible.
        boolean visible = keypadHeight / density > 200;


        if (host != null && (lastVisible == null || visible != lastVisible)) {

            lastVisible = visible;
            BaseActivity activity = host.activity;



            if(activity instanceof ChatActivity || activity instanceof HomeActivity){

            }
            else if(!visible){

                // The dispatcher invokes the most recently added enabled callback first, so each
                // callback added here takes over from those added on earlier changes. With
                // allowFinish set, back presses are absorbed and ActivityTask code 0 runs on the
                // main thread 200 ms later.
                if(activity.allowFinish){
                    // handle app back preess
                    activity.getOnBackPressedDispatcher().addCallback(activity, new IgnoreBackCallback());

                    // run the task after 200ms
                    new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(activity,0), 200);
                }
                else {
                    // handle  edge-to-edge
                    activity.applyEdgeToEdge();
                    // app back press
                    activity.getOnBackPressedDispatcher().addCallback(activity, new ScreenBackCallback(activity,0));

                }



            } else {

                // handle app back press
                activity.getOnBackPressedDispatcher().addCallback(activity, new ScreenBackCallback(activity,0));
            }
            // handle finish flag
            activity.allowFinish = visible;
        }
    }
}
