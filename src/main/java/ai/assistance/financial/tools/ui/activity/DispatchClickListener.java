/*
 * Routes clicks from several screens and dialogs through one listener. The actions are finishing
 * the first currency choice, going back from personal details, dismissing three kinds of dialog,
 * opening the language screen from settings, and handing an input view's unit container to its
 * popup callback. Only the target and mode given at construction are kept.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.personal.PersonalDetailActivity;
import ai.assistance.financial.tools.ui.fragment.SettingFragment;
import ai.assistance.financial.tools.utils.InputView;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import app.dialogs.ErrorDialog;
import app.dialogs.LimitDialog;
import app.dialogs.NoInternetDialog;
import calculator.PopupCallback;
import app.utils.AppUtils;

/**
 * A shared click handler where the mode fixes both the action and the target's type. The target
 * must be the type that mode's case casts to, or the cast throws ClassCastException. Any other
 * mode does nothing.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DispatchClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CurrencyUnitActivity activity = (CurrencyUnitActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty selection makes the click do nothing.
                if (activity.selectedCurrency.length() != 0) {
                    {
                        String str = AppPreferences.getSourceCurrency();
                        // An empty stored source marks the first choice, and only then is a
                        // default target set: EUR when USD was picked, USD for any other code. The
                        // favourite is also cleared and that currency passed to
                        // AppUtils.toggleRecentCurrency.
                        if (str.length() == 0) {
                            if (Intrinsics.areEqual(activity.selectedCurrency, "USD")) {
                                AppPreferences.setTargetCurrency("EUR");
                                AppPreferences.setFavoriteCurrency("");
                                CurrencyItem currencyItem = new CurrencyItem("Euro", "EUR", "€", R.drawable.ic_currency_eur, false, 48);
                                AppUtils.toggleRecentCurrency(currencyItem);
                            } else {
                                AppPreferences.setTargetCurrency("USD");
                                AppPreferences.setFavoriteCurrency("");
                                CurrencyItem currencyItem = new CurrencyItem("United States Dollar", "USD", "$", R.drawable.ic_currency_usd, false, 48);
                                AppUtils.toggleRecentCurrency(currencyItem);
                            }
                        }
                        {
                            // The source is saved on every non-empty choice, including when one
                            // was already stored.
                            AppPreferences.setSourceCurrency(activity.selectedCurrency);
                            Intent intent = new Intent(activity, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the task's existing
                            // activities, so HomeActivity becomes its root and back cannot return
                            // here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }
                break;
            case 1:
                // Going back through the dispatcher lets enabled back callbacks run before the
                // default action.
                Intrinsics.checkNotNullParameter((PersonalDetailActivity) target, "this$0");
                ((PersonalDetailActivity)target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                Intrinsics.checkNotNullParameter((ErrorDialog) target, "this$0");
                ((ErrorDialog)target).dismiss();
                break;
            case 3:
                Intrinsics.checkNotNullParameter((LimitDialog) target, "this$0");
                ((LimitDialog)target).dismiss();
                break;
            case 4:
                Intrinsics.checkNotNullParameter((NoInternetDialog) target, "this$0");
                ((NoInternetDialog)target).dismiss();
                break;
            case 5:
                Intrinsics.checkNotNullParameter((SettingFragment) target, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Intent intent = new Intent(((SettingFragment)target).requireContext(), LanguageActivity.class);
                intent.putExtra("from", true);
                ((SettingFragment)target).startActivity(intent);
                break;
            case 6:
                Intrinsics.checkNotNullParameter((InputView) target, "this$0");
                InputView inputView = (InputView) target;
                // The error is cleared before the callback check, so a click clears it even when
                // there is no callback.
                inputView.clearError();
                PopupCallback popupCallback = inputView.listener;
                // With a callback present, an unset container throws
                // UninitializedPropertyAccessException naming viewActionUnit.
                if (popupCallback != null) {
                    LinearLayout actionUnitContainer = inputView.actionUnitContainer;
                    if (actionUnitContainer != null) {
                        popupCallback.attachContainer(actionUnitContainer);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
                        throw null;
                    }
                }
                break;
        }
    }

}
