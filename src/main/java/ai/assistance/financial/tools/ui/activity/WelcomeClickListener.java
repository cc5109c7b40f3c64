/*
 * Handles the welcome screen's buttons, taking the user through choosing a source currency, then a
 * target, then entering HomeActivity. Mode 0 opens the source picker, mode 1 opens the target
 * picker, and any other mode continues with whichever step is still missing. Each picker is
 * launched through one of the activity's own result launchers.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.model.CurrencyItem;
import android.content.Intent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AdUnitPools;
import app.prefs.AppPreferences;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int mode;

    public WelcomeClickListener(WelcomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        WelcomeActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The source picker opens only while no source is set. After that, this click does
                // nothing.
                if (activity.sourceCurrency == null) {
                    if (AppPreferences.getNativeCurrency()) {
                        // The target currency ad pool preloads only when the native-currency
                        // preference is on.
                        AdUnitPools.currencyTargetPool.load(activity, 120000L, 2, null);
                    }
                    Intent intent = new Intent(activity, SourceCurrencyActivity.class);
                    activity.sourcePickerLauncher.launch(intent);
                    break;
                }
                break;
            case 1:
                // The target picker needs a source, whose code it receives as "SourceCode".
                // Without a source, or once a target is set, the click does nothing.
                if (activity.targetCurrency == null && activity.sourceCurrency != null) {
                    Intent intent = new Intent(activity, TargetCurrencyActivity.class);
                    CurrencyItem sourceCurrency = activity.sourceCurrency;
                    Intrinsics.checkNotNull(sourceCurrency);
                    intent.putExtra("SourceCode", sourceCurrency.getCode());
                    // The launched intent is a copy of the one built above, with the same
                    // component and extra.
                    Intent intent2 = new Intent(intent);
                    activity.targetPickerLauncher.launch(intent2);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CurrencyItem sourceCurrency = activity.sourceCurrency;
                // With both currencies set, HomeActivity starts without flags and this screen is
                // not finished.
                if (sourceCurrency != null && activity.targetCurrency != null) {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    break;
                } else {
                    // Otherwise the missing step opens: the source picker first, as in mode 0, and
                    // once a source exists, the target picker, as in mode 1.
                    if (sourceCurrency == null) {
                        if (AppPreferences.getNativeCurrency()) {
                            AdUnitPools.currencyTargetPool.load(activity, 120000L, 2, null);
                        }
                        Intent intent3 = new Intent(activity, SourceCurrencyActivity.class);
                        activity.sourcePickerLauncher.launch(intent3);
                        break;
                    } else {
                        Intent intent4 = new Intent(activity, TargetCurrencyActivity.class);
                        CurrencyItem sourceCurrency1 = activity.sourceCurrency;
                        Intrinsics.checkNotNull(sourceCurrency1);
                        intent4.putExtra("SourceCode", sourceCurrency1.getCode());
                        Intent intent5 = new Intent(intent4);
                        activity.targetPickerLauncher.launch(intent5);
                    }
                }
                break;
        }
    }
}
