/*
 * Handles the two buttons of the target-currency screen. Mode 0 goes back, and any other mode
 * returns the selected currency to the caller and closes the screen.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.model.CurrencyItem;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import app.utils.AppUtils;

public final class TargetCurrencyClickListener implements View.OnClickListener {
    public final TargetCurrencyActivity activity;
    public final int mode;

    public TargetCurrencyClickListener(TargetCurrencyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TargetCurrencyActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing happens until a code has been selected.
                if (activity.selectedCode.length() <= 0) return;

                Intent intent = new Intent();
                Iterable array = AppUtils.defaultCurrencies();
                ArrayList<CurrencyItem> currency = new ArrayList<>();
                // Every default currency whose code matches is collected. The first match, or null
                // when none matches, goes into the "target_currency" extra.
                for (Object o : array) {
                    if (Intrinsics.areEqual(((CurrencyItem) o).getCode(), activity.selectedCode)) {
                        currency.add((CurrencyItem) o);
                    }
                }
                intent.putExtra("target_currency",
                        (CurrencyItem) CollectionsKt.firstOrNull(CollectionsKt.toList(currency)));
                // Set the result before finish() so the caller receives it.
                activity.setResult(Activity.RESULT_OK, intent);
                // finish() runs only after a non-empty selection, so the screen stays open until
                // then.
                activity.finish();
        }
    }
}
