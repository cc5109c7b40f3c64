package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.ui.fragment.ConvertFragment;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.l0_2;

import com.adjust.sdk.ActivityHandler;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Runs one fixed action chosen by id on target. The type that target is cast to depends on id. Any
 * id without its own case, 6 included, runs the default branch, so target must then be a
 * FetchedAppSettingsCallback.
 */
public final class ActionRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ActionRunnable(Object obj, int i2) {
        this.id = i2;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every branch runs inside this try so checked exceptions are rethrown by sneakyThrow
        // without wrapping. Examples are close() in case 9 and Method.invoke in case 7.
        try {
            boolean recreated = false;
            switch (this.id) {
                case 0:
                    HomeActivity homeActivity = (HomeActivity) this.target;
                    c9.p_2.p(homeActivity, "this$0");
                    Calendar instance = Calendar.getInstance();
                    // Once the current time reaches nextUpdateTime, the countdown restarts at
                    // getTimeReloadApi() times 60 (5 gives 300) and a reload starts. Otherwise the
                    // remaining milliseconds are shown as whole seconds.
                    if (instance.getTime().getTime() >= homeActivity.nextUpdateTime.getTime().getTime()) {
                        ConvertFragment convertFragment = homeActivity.convertFragment;
                        if (convertFragment != null) {
                            convertFragment.setProgressValue(app.prefs.AppPreferences.getTimeReloadApi() * 60);
                        }
                        homeActivity.checkNetworkAndLoad();
                    } else {
                        ConvertFragment convertFragment2 = homeActivity.convertFragment;
                        if (convertFragment2 != null) {
                            // The cast to int applies to the millisecond difference before
                            // dividing. 4500 ms left shows 4.
                            convertFragment2.setProgressValue((int) (homeActivity.nextUpdateTime.getTime().getTime() - instance.getTime().getTime()) / 1000);
                        }
                    }
                    return;
                case 1:
                    LanguageActivity languageActivity = (LanguageActivity) this.target;
                    int languageDefaultIndex = LanguageActivity.defaultIndex;
                    c9.p_2.p(languageActivity, "this$0");
                    adloading.AdLoader.loadWithDefaults(app.ads.AdUnitPools.ob3Pool, languageActivity, 25000L, 2, null, 8);
                    return;
                case 2:
                    app.dialogs.SuggestDialog2 suggestDialog = (app.dialogs.SuggestDialog2) this.target;
                    int initialValue = app.dialogs.SuggestDialog2.INITIAL_VALUE;
                    c9.p_2.p(suggestDialog, "this$0");
                    app.databinding.ListBinding listBinding = (app.databinding.ListBinding) suggestDialog.getBinding();
                    adapters.SuggestAdapter suggestAdapter = suggestDialog.suggestAdapter;
                    // A null adapter never reaches setAdapter; the branch ends in a throw.
                    if (suggestAdapter == null) {
                        c9.p_2.f0("suggestAdapter");
                        throw null;
                    }
                    listBinding.rvSuggest.setAdapter(suggestAdapter);
                    return;
                case 3:
                    ((androidx.activity.n_2) this.target).invalidateMenu();
                    return;
                case 4:
                    androidx.activity.m_2 runnableHolder = (androidx.activity.m_2) this.target;
                    // The stored runnable runs at most once, because it is cleared right after it
                    // returns. If it throws, the reference stays set.
                    Runnable runnable = runnableHolder.c;
                    if (runnable != null) {
                        runnable.run();
                        runnableHolder.c = null;
                        return;
                    }
                    return;
                case 5:
                    androidx.activity.o_2.d((androidx.activity.o_2) this.target);
                    return;
                case 7:
                    // Relaunches the activity by reflection; falls back to recreate() when that is unavailable or fails.
                    Activity activity = (Activity) this.target;
                    Object recreatorLock = w0.g_2.a;
                    // A finishing activity is left alone, with no reflective relaunch and no
                    // recreate().
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        attempt: {
                            // From API 28, recreate() is used directly and counts as success.
                            if (sdkInt >= 28) {
                                Class activityThreadClass = w0.i_2.a;
                                activity.recreate();
                            } else {
                                Class activityThreadClass = w0.i_2.a;
                                boolean isOreo = sdkInt == 26 || sdkInt == 27;
                                Method requestRelaunchMethod = w0.i_2.f;
                                // If the relaunch method is missing on API 26/27, or both e and d
                                // are null, control leaves the labeled block with recreated still
                                // false, so the plain recreate() below runs.
                                if (isOreo && requestRelaunchMethod == null || w0.i_2.e == null && w0.i_2.d == null) {
                                    break attempt;
                                }
                                Object token;
                                Object activityThread;
                                Application application;
                                w0.h lifecycleCallbacks;
                                try {
                                    token = w0.i_2.c.get(activity);
                                    // A missing token or activity thread likewise falls back to
                                    // recreate().
                                    if (token == null) {
                                        break attempt;
                                    }
                                    activityThread = w0.i_2.b.get(activity);
                                    if (activityThread == null) {
                                        break attempt;
                                    }
                                    application = activity.getApplication();
                                    lifecycleCallbacks = new w0.h(activity);
                                    // The callbacks are registered before the relaunch is
                                    // requested. Their matching post in the finally block runs
                                    // even when invoke or recreate() throws.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                } catch (Throwable e) {
                                    break attempt;
                                }
                                Handler mainHandler = w0.i_2.g;
                                try {
                                    mainHandler.post(new androidx.appcompat.widget.k_2(lifecycleCallbacks, token, 2));
                                    try {
                                        if (isOreo) {
                                            // The array length and order must match the reflected
                                            // method's parameters. A mismatch throws inside the
                                            // try, and the plain recreate() then runs.
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            Boolean falseValue = Boolean.FALSE;
                                            args[4] = falseValue;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = falseValue;
                                            args[8] = falseValue;
                                            requestRelaunchMethod.invoke(activityThread, args);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        mainHandler.post(new androidx.appcompat.widget.k_2(application, lifecycleCallbacks, 3));
                                    }
                                } catch (Throwable e) {
                                    break attempt;
                                }
                            }
                            // Reached only when no break occurred, which keeps recreate() from
                            // running a second time.
                            recreated = true;
                        }
                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                    return;
                case 8:
                    l0_2 processOwner = (l0_2) this.target;
                    l0_2 sharedOwner = l0_2.k;
                    c9.p_2.p(processOwner, "this$0");
                    // ON_PAUSE is dispatched only when c is 0.
                    if (processOwner.c == 0) {
                        processOwner.d = true;
                        processOwner.h.e(Lifecycle$Event.ON_PAUSE);
                    }
                    // ON_STOP follows only when b is also 0 and d is set, so it never goes out
                    // before ON_PAUSE has.
                    if (processOwner.b == 0 && processOwner.d) {
                        processOwner.h.e(Lifecycle$Event.ON_STOP);
                        processOwner.f = true;
                        return;
                    }
                    return;
                case 9:
                    androidx.room.o_2 roomTracker = (androidx.room.o_2) this.target;
                    // Lock order is l first, then i. Other code taking both must use the same
                    // order to avoid deadlock.
                    synchronized (roomTracker.l) {
                        roomTracker.g = false;
                        androidx.room.l_2 observedTables = roomTracker.i;
                        synchronized (observedTables) {
                            Arrays.fill(observedTables.b, false);
                            observedTables.d = true;
                        }
                        Closeable closeable = roomTracker.h;
                        if (closeable != null) {
                            // An IOException from close() leaves this branch through sneakyThrow
                            // after the flags were already reset.
                            closeable.close();
                        }
                    }
                    return;
                case 10:
                    ActivityHandler.b((ActivityHandler) this.target);
                    return;
                case 11:
                    InputStream inputStream = (InputStream) this.target;
                    HashMap taskCache = k3.l_2.a;
                    v3.h.b(inputStream);
                    return;
                case 12:
                    k3.a0_2 task = (k3.a0_2) this.target;
                    ExecutorService taskExecutor = k3.a0_2.e;
                    task.a();
                    return;
                case 13:
                    TickScheduler tickScheduler = (TickScheduler) this.target;
                    c9.p_2.p(tickScheduler, "this$0");
                    Activity tickActivity;
                    (tickActivity = tickScheduler.activity).runOnUiThread(new ActionRunnable(tickActivity, 0));
                    return;
                case 14:
                    ads.interstitial.pool.IntersAdPool adPool = (ads.interstitial.pool.IntersAdPool) this.target;
                    c9.p_2.p(adPool, "this$0");
                    // Failures while dismissing are printed and swallowed, so they never reach the
                    // caller.
                    if (adPool.loadingDialog != null) {
                        try {
                            Log.e("@@@XXX", "adShown nextAction loadingDialog = " + (adPool.adShownTime > 0L));
                            Dialog loadingDialog = adPool.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return;
                case 15:
                    // The remaining cases pass target to a static method of the type it is cast
                    // to. A target of another type fails with ClassCastException.
                    AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                    return;
                case 16:
                    com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) this.target);
                    return;
                case 17:
                    MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.target);
                    return;
                case 18:
                    MaxNativeAdView.c((MaxNativeAdView) this.target);
                    return;
                case 19:
                    MaxAdPlacer.b((MaxAdPlacer) this.target);
                    return;
                case 20:
                    AppEventQueue.d((FlushReason) this.target);
                    return;
                case 21:
                    UserDataStore.c((Bundle) this.target);
                    return;
                case 22:
                    AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) this.target);
                    return;
                case 23:
                    CodelessMatcher.a((CodelessMatcher) this.target);
                    return;
                case 24:
                    ViewObserver.a((ViewObserver) this.target);
                    return;
                case 25:
                    CancellationTokenSource.a((CancellationTokenSource) this.target);
                    return;
                case 26:
                    Task.Companion.h((TaskCompletionSource) this.target);
                    return;
                case 27:
                    FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) this.target);
                    return;
                case 28:
                    FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) this.target);
                    return;
                default:
                    FetchedAppSettingsManager.a((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target);
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged from inside run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves unchanged. The declared
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
