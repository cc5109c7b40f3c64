/*
 * Handles clicks on the source currency screen, where action picks the button: back, confirm, or
 * one of three tabs. Confirm does nothing while sourceCurrencyCode is empty. Otherwise it looks up
 * the CurrencyItem with that code, stores the code in preferences and puts the item in the result
 * intent. It then sets RESULT_OK and finishes. The tab actions call selectTab with 0, 1 or, by
 * default, 2.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.model.CurrencyItem;
import app.utils.AppUtils;
import app.prefs.AppPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;

public final class SourceCurrencyClickListener implements View.OnClickListener {

    public final SourceCurrencyActivity activity;
    /**
     * 0 is back, 1 is confirm, 2 and 3 select tabs 0 and 1, and any other value selects tab 2.
     */
    public final int action;

    public SourceCurrencyClickListener(SourceCurrencyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SourceCurrencyActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty code leaves the screen open with no result set.
                if (activity.sourceCurrencyCode.length() > 0) {
                    // changeTarget decides which preference and which result extra are written:
                    // target_currency or source_currency. Both return RESULT_OK and finish.
                    if (activity.changeTarget) {
                        SharedPreferences preferences = AppPreferences.preferences;
                        // The preference is written from the raw code before the lookup. It is
                        // saved even if no currency matches, in which case the target_currency
                        // extra holds null.
                        AppPreferences.setTargetCurrency(activity.sourceCurrencyCode);
                        Intent result = new Intent();
                        ArrayList allCurrencies = AppUtils.allCurrencies();
                        ArrayList matches = new ArrayList<>();
                        // A linear scan of every known currency; firstOrNull then takes the first
                        // match with this code.
                        for (Object currency : allCurrencies) {
                            if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), activity.sourceCurrencyCode)) {
                                matches.add(currency);
                            }
                        }
                        result.putExtra("target_currency",
                                (CurrencyItem) CollectionsKt.firstOrNull(CollectionsKt.toList(matches)));
                        activity.setResult(Activity.RESULT_OK, result);
                        activity.finish();
                    } else {
                        Intent result = new Intent();
                        ArrayList allCurrencies = AppUtils.allCurrencies();
                        ArrayList matches = new ArrayList<>();
                        for (Object currency : allCurrencies) {
                            if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), activity.sourceCurrencyCode)) {
                                matches.add(currency);
                            }
                        }
                        CurrencyItem item = (CurrencyItem) CollectionsKt.firstOrNull(CollectionsKt.toList(matches));
                        result.putExtra("source_currency", item);
                        SharedPreferences preferences = AppPreferences.preferences;
                        // Here the lookup comes first. An unknown code throws at this check,
                        // before the preference, the result or finish, so nothing is saved and the
                        // screen stays open.
                        Intrinsics.checkNotNull(item);
                        AppPreferences.setSourceCurrency(item.getCode());
                        activity.setResult(Activity.RESULT_OK, result);
                        activity.finish();
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Actions 2, 3 and the default map to tab indices 0, 1 and 2.
                activity.selectTab(0);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectTab(1);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectTab(2);
                return;
            }
        }
    }
}
