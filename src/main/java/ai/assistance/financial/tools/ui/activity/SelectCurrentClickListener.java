/*
 * Handles clicks on the currency selection screen, where action picks the button: back, confirm,
 * or one of three tabs. Confirm does nothing until a code is in selectedCode. Once one is, it sets
 * the result, updates the stored recent currencies and finishes. If the screen was opened with a
 * non-empty CurrencyCode extra, the picked currency replaces that code's entry in the recent list,
 * or goes first if there is no such entry, and the list is saved as JSON. Otherwise the picked
 * currency is passed to AppUtils.toggleRecentCurrency. The tab actions call selectTab with index
 * 0, 1 or 2.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.model.CurrencyItem;
import app.utils.AppUtils;
import app.prefs.AppPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class SelectCurrentClickListener implements View.OnClickListener {
    public final SelectCurrentActivity activity;
    /**
     * 0 is back, 1 is confirm, 2 and 3 select tabs 0 and 1, and any other value selects tab 2.
     */
    public final int action;

    public SelectCurrentClickListener(SelectCurrentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelectCurrentActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the back dispatcher rather than calling finish, so any registered
                // back callbacks run first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty selectedCode makes confirm do nothing: no result is set and the screen
                // stays open.
                if (activity.selectedCode.length() > 0) {
                    Intent result = new Intent();
                    // Every confirm path returns tab_convert = true with RESULT_OK. The
                    // result is set before the branch is chosen.
                    result.putExtra("tab_convert", true);
                    activity.setResult(Activity.RESULT_OK, result);
                    // A screen started with no intent extras takes the toggle path at the end.
                    if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                        Intent startIntent = activity.getIntent();
                        Intrinsics.checkNotNull(startIntent);
                        BaseBundle extras = startIntent.getExtras();
                        Intrinsics.checkNotNull(extras);
                        // A missing key gives the empty default, which also leads to the toggle
                        // path.
                        String currencyCode = extras.getString("CurrencyCode", "");
                        Intrinsics.checkNotNullExpressionValue(currencyCode, "intent!!.extras!!.getString(\"CurrencyCode\", \"\")");
                        if (currencyCode.length() > 0) {
                            Intent sourceIntent = activity.getIntent();
                            Intrinsics.checkNotNull(sourceIntent);
                            BaseBundle sourceExtras = sourceIntent.getExtras();
                            Intrinsics.checkNotNull(sourceExtras);
                            String fromCode = sourceExtras.getString("CurrencyCode", "");
                            ArrayList allCurrencies = AppUtils.allCurrencies();
                            ArrayList fromMatches = new ArrayList<>();
                            // A linear scan of every known currency. firstOrNull then takes the
                            // first match, or null if the code is unknown.
                            for (Object currency : allCurrencies) {
                                if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), fromCode)) {
                                    fromMatches.add(currency);
                                }
                            }
                            CurrencyItem currencyFrom = (CurrencyItem) CollectionsKt.firstOrNull(CollectionsKt.toList(fromMatches));
                            ArrayList currencies = AppUtils.allCurrencies();
                            ArrayList toMatches = new ArrayList<>();
                            for (Object currency : currencies) {
                                if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), activity.selectedCode)) {
                                    toMatches.add(currency);
                                }
                            }
                            CurrencyItem currencyTo = (CurrencyItem) CollectionsKt.firstOrNull(CollectionsKt.toList(toMatches));
                            // An unknown source or picked code leaves a null here, which throws
                            // before the recent list is read or saved. By then the result is
                            // already set, but the screen has not finished.
                            Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
                            Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
                            ArrayList recent = AppUtils.loadRecentCurrencies();
                            int size = recent.size();
                            int index = -1;
                            // A match needs name, code and unit all equal to the source currency.
                            // The loop does not stop at a match, so if there are duplicates the
                            // last matching position is used.
                            for (int position = 0; position < size; position++) {
                                if (Intrinsics.areEqual(((CurrencyItem) recent.get(position)).getName(), currencyFrom.getName())
                                        && Intrinsics.areEqual(currencyFrom.getCode(), ((CurrencyItem) recent.get(position)).getCode())
                                        && Intrinsics.areEqual(((CurrencyItem) recent.get(position)).getUnit(), currencyFrom.getUnit())) {
                                    index = position;
                                }
                            }
                            // the chosen currency takes the place of the source entry, or goes first if none matches
                            if (index == -1) {
                                recent.add(0, currencyTo);
                            } else {
                                // Example: recent [USD, EUR, GBP] with source EUR and pick JPY
                                // becomes [USD, JPY, GBP]. With a source that is not in the list,
                                // it becomes [JPY, USD, EUR, GBP].
                                recent.remove(index);
                                recent.add(index, currencyTo);
                            }
                            // The whole edited list is serialised with Gson and handed to
                            // setFavoriteCurrency in one write.
                            AppPreferences.setFavoriteCurrency(new Gson().toJson(recent));
                            activity.finish();
                        } else {
                            ArrayList allCurrencies = AppUtils.allCurrencies();
                            ArrayList matches = new ArrayList<>();
                            for (Object currency : allCurrencies) {
                                if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), activity.selectedCode)) {
                                    matches.add(currency);
                                }
                            }
                            // Passes the first currency whose code equals selectedCode, or null if
                            // none matches.
                            AppUtils.toggleRecentCurrency((CurrencyItem) CollectionsKt.firstOrNull(CollectionsKt.toList(matches)));
                            activity.finish();
                        }
                    } else {
                        ArrayList allCurrencies = AppUtils.allCurrencies();
                        ArrayList matches = new ArrayList<>();
                        for (Object currency : allCurrencies) {
                            if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), activity.selectedCode)) {
                                matches.add(currency);
                            }
                        }
                        // Same lookup and toggle as the branch above, for a screen started without
                        // extras.
                        AppUtils.toggleRecentCurrency((CurrencyItem) CollectionsKt.firstOrNull(CollectionsKt.toList(matches)));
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
