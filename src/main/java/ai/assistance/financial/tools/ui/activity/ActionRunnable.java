/*
 * Serves as one Runnable for several unrelated callbacks, each casting target to the type its id
 * expects, so a wrong target for an id fails with ClassCastException. TickScheduler schedules id
 * 13 on its own executor thread about once a second, and id 13 posts id 0 onto the HomeActivity UI
 * thread. There id 0 either counts down a progress value or, once nextUpdateTime has passed,
 * resets it and reloads. Any Throwable from a branch leaves run() unchanged through sneakyThrow.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.ui.fragment.ConvertFragment;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.ads.AdUnitPools;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one fixed action chosen by id on target. The type that target is cast to depends on id. Any
 * id without its own case does nothing.
 */
public final class ActionRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ActionRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every branch runs inside this try so checked exceptions are rethrown by sneakyThrow
        // without wrapping.
        try {
            boolean recreated = false;
            switch (this.id) {
                case 0:
                    HomeActivity homeActivity = (HomeActivity) this.target;
                    Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                    Calendar instance = Calendar.getInstance();
                    // Compares epoch milliseconds, and equality counts as due, so the reload fires
                    // on the tick that reaches nextUpdateTime exactly.
                    if (instance.getTime().getTime() >= homeActivity.nextUpdateTime.getTime().getTime()) {
                        ConvertFragment convertFragment = homeActivity.convertFragment;
                        if (convertFragment != null) {
                            // Resets the progress to getTimeReloadApi() times 60 (for example 5
                            // gives 300) before checkNetworkAndLoad is called.
                            convertFragment.setProgressValue(app.prefs.AppPreferences.getTimeReloadApi() * 60);
                        }
                        homeActivity.checkNetworkAndLoad();
                    } else {
                        ConvertFragment convertFragment2 = homeActivity.convertFragment;
                        if (convertFragment2 != null) {
                            // The long difference is cast to int before the division, so partial
                            // seconds are truncated: 90,500 ms remaining gives 90.
                            convertFragment2.setProgressValue((int) (homeActivity.nextUpdateTime.getTime().getTime() - instance.getTime().getTime()) / 1000);
                        }
                    }
                    return;
                case 1:
                    LanguageActivity languageActivity = (LanguageActivity) this.target;
                    Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                    AdUnitPools.ob3Pool.load(languageActivity, 25000L, 2, null);
                    return;
                case 2:
                    app.dialogs.SuggestDialog suggestDialog = (app.dialogs.SuggestDialog) this.target;
                    Intrinsics.checkNotNullParameter(suggestDialog, "this$0");
                    app.databinding.DialogSugguestBinding listBinding = (app.databinding.DialogSugguestBinding) suggestDialog.getBinding();
                    app.ui.adapter.CurrencyListAdapter suggestAdapter = suggestDialog.suggestAdapter;
                    // An unset suggestAdapter throws UninitializedPropertyAccessException here, so
                    // the throw null that follows is never reached.
                    if (suggestAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("suggestAdapter");
                        throw null;
                    }
                    listBinding.secondaryList.setAdapter(suggestAdapter);
                    return;
                case 13:
                    TickScheduler tickScheduler = (TickScheduler) this.target;
                    Intrinsics.checkNotNullParameter(tickScheduler, "this$0");
                    Activity tickActivity;
                    (tickActivity = tickScheduler.activity).runOnUiThread(new ActionRunnable(tickActivity, 0));
                    return;
                case 14:
                    ads.interstitial.pool.IntersAdPool adPool = (ads.interstitial.pool.IntersAdPool) this.target;
                    Intrinsics.checkNotNullParameter(adPool, "this$0");
                    if (adPool.loadingDialog != null) {
                        try {
                            // Logs whether loadingDelayMs is positive; the dismissal below happens
                            // either way.
                            Log.e("@@@XXX", "adShown nextAction loadingDialog = " + (adPool.loadingDelayMs > 0L));
                            Dialog loadingDialog = adPool.loadingDialog;
                            if (loadingDialog != null) {
                                // Any exception from dismiss is printed and swallowed, so it never
                                // reaches the outer catch.
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword here only lets the compiler see that
            // this path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged from inside run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
