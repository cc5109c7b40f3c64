/*
 * Routes a click on a row of one of several lists to the screen or dialog behind that list. The
 * adapter, data and action are fixed at construction and only cast when the click arrives. Each
 * branch first reads a holder or callback field from the adapter and does nothing when it is null.
 * Currency picks update both in-memory state and AppPreferences, selection changes redraw the
 * whole list through notifyDataSetChanged, and suggestion picks reload the dialog's list in place.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.model.SuggestCategory;
import ai.assistance.financial.tools.ui.activity.BaseActivity;
import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;
import ai.assistance.financial.tools.ui.activity.CurrencyUnitActivity;
import ai.assistance.financial.tools.ui.activity.CurrencyUnitHolder;
import ai.assistance.financial.tools.ui.activity.LanguageSelectHandler;
import ai.assistance.financial.tools.ui.activity.business.BusinessLoanActivity;
import ai.assistance.financial.tools.ui.activity.car.CarLoanActivity;
import ai.assistance.financial.tools.ui.activity.mortgage.MortgageLoanActivity;
import ai.assistance.financial.tools.ui.activity.personal.PersonalLoanActivity;
import ai.assistance.financial.tools.ui.fragment.ConvertFragmentHolder;
import ai.assistance.financial.tools.ui.fragment.ConvertFragment;
import ai.assistance.financial.tools.utils.InputView;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityBusinessLoanBinding;
import app.databinding.FormFieldBinding;
import app.databinding.ActivityCarLoanBinding;
import app.databinding.InputFormBinding;
import app.databinding.ActivityCurrencyUnitBinding;
import app.dialogs.EditCurrencyDialog;
import app.dialogs.SuggestDialogHolder;
import app.dialogs.SuggestDialog;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import calculator.DebouncedClickListener;
import calculator.PopupHolder;

import model.LanguageItem;

import java.util.ArrayList;


/**
 * One click handler for several lists. actionType fixes which adapter and data types the casts
 * expect: 0 and 1 take a CurrencyListAdapter with a CurrencyItem, 2 a MultiModeAdapter with a
 * CurrencyItem, 3 a LanguageListAdapter with a LanguageItem, and any other value a
 * LoanDetailAdapter with a SuggestCategory. A mismatched pair throws ClassCastException on click.
 */
public final class CurrencyActionTask extends DebouncedClickListener {

    /**
     * Chosen by the adapter that builds this task; for example, MultiModeAdapter passes 2 for its
     * currency rows.
     */
    public final int actionType;
    public final RecyclerView.Adapter adapter;
    /**
     * Held as Object so one class can carry a CurrencyItem, LanguageItem or SuggestCategory; the
     * branch picked by actionType casts it.
     */
    public final Object data;

    public CurrencyActionTask(RecyclerView.Adapter adapter, Object data, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * Runs only the branch for actionType; every branch ends after its own work, whether it leaves
     * by return or break.
     */
    @Override
    public final void onDebouncedClick() {
        int i = this.actionType;
        Object dataItem = this.data;
        RecyclerView.Adapter adapterItem = this.adapter;
        switch (i) {
            case 0:
                {
                    // tag is read at click time, so it may be set on the adapter after its rows
                    // are bound.
                    CurrencyListAdapter adapter = (CurrencyListAdapter) adapterItem;
                    // For this action, tag must be a ConvertFragmentHolder.
                    ConvertFragmentHolder holder = (ConvertFragmentHolder) adapter.tag;
                    if (holder != null) {
                        Intrinsics.checkNotNull(holder);
                        // Because the cast happens here and not in the constructor, a wrong data
                        // type only shows up on the first click.
                        final CurrencyItem currencyItem = (CurrencyItem) dataItem;
                        Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                        final ConvertFragment listener = holder.fragment;
                        Intrinsics.checkNotNullParameter(listener, "listener");
                        final EditCurrencyDialog editCurrencyDialog = new EditCurrencyDialog();
                        // The item travels in the dialog's argument bundle under
                        // arg_currency_item, set before show so it is in place when the dialog
                        // starts. The dialog reports back through the fragment set as its
                        // listener.
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("arg_currency_item", currencyItem);
                        editCurrencyDialog.setArguments(bundle);
                        editCurrencyDialog.listener = listener;
                        // requireActivity() throws IllegalStateException if the fragment is no
                        // longer attached to an activity.
                        editCurrencyDialog.show(listener.requireActivity().getSupportFragmentManager(), "Edit currency");

                    }
                    break;
                }
            case 1:
                {
                    // For action 1 the same tag field must hold a CurrencyUnitHolder instead.
                    CurrencyUnitHolder holder = (CurrencyUnitHolder) ((CurrencyListAdapter) adapterItem).tag;
                    if (holder != null) {
                        Intrinsics.checkNotNull(holder);
                        CurrencyItem currencyItem = (CurrencyItem) dataItem;
                        Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                        String code = currencyItem.getCode();
                        CurrencyUnitActivity currencyUnitActivity = holder.activity;
                        // The code is stored twice: on the activity as its selected value and on
                        // its adapter as the row to highlight.
                        currencyUnitActivity.selectedCurrency = code;
                        CurrencyListAdapter currencyListAdapter = currencyUnitActivity.adapterCurrency;
                        // An unset adapterCurrency throws UninitializedPropertyAccessException, so
                        // this action must not fire before the activity has created its list
                        // adapter.
                        if (currencyListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterCurrency");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(code, "currencySelect");
                        currencyListAdapter.selection = code;
                        // Redraws every row so the old highlight clears and the new one shows.
                        currencyListAdapter.notifyDataSetChanged();
                        ActivityCurrencyUnitBinding binding = (ActivityCurrencyUnitBinding) currencyUnitActivity.binding;
                        Intrinsics.checkNotNull(binding);
                        // Swaps the apply button icon to the done mark. A null binding throws
                        // NullPointerException here, after the selection has already changed.
                        binding.btnApply.setImageResource(R.drawable.ic_done);
                        return;
                    }
                    break;
                }
            case 2:
                {
                    // For action 2 the adapter's host must be a PopupHolder whose own host is a
                    // CurrencyPickListener.
                    PopupHolder popupHolder = (PopupHolder) ((MultiModeAdapter) adapterItem).host;
                    if (popupHolder != null) {
                        Intrinsics.checkNotNull(popupHolder);
                        CurrencyItem currencyItem = (CurrencyItem) dataItem;
                        Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                        CurrencyPickListener currencyPickListener = (CurrencyPickListener) popupHolder.host;
                        // kind picks the loan screen: 0 business, 1 car, 2 mortgage, and any other
                        // value personal. The BaseActivity is cast to the matching class, so a
                        // wrong kind throws ClassCastException.
                        int kind = currencyPickListener.kind;
                        BaseActivity baseActivity = currencyPickListener.host;
                        switch (kind) {
                            case 0:
                                BusinessLoanActivity businessLoanActivity = (BusinessLoanActivity) baseActivity;
                                ActivityBusinessLoanBinding binding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;
                                Intrinsics.checkNotNull(binding2);
                                // The business screen requires its binding: a null binding throws
                                // NullPointerException here. The car and personal branches instead
                                // skip their view updates when the binding is null.
                                InputView inputView = binding2.btnLoanAmount;
                                String unit = currencyItem.getUnit();
                                inputView.setActionUnit(unit);
                                businessLoanActivity.currency = currencyItem;
                                // Each branch saves the picked code with
                                // AppPreferences.setSourceCurrency, so the choice outlives this
                                // screen.
                                AppPreferences.setSourceCurrency(currencyItem.getCode());
                                ActivityBusinessLoanBinding binding3 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;
                                Intrinsics.checkNotNull(binding3);
                                InputView inputView2 = binding3.btnLoanAmount;
                                if (inputView2 != null) {
                                    inputView2.setCurrency(businessLoanActivity.currency);
                                }
                                break;
                            case 1:
                                CarLoanActivity carLoanActivity = (CarLoanActivity) baseActivity;
                                carLoanActivity.getClass();
                                // The currency is stored before the inputs are updated because
                                // setCurrency below reads it back from the activity.
                                carLoanActivity.currency = currencyItem;
                                AppPreferences.setSourceCurrency(currencyItem.getCode());
                                ActivityCarLoanBinding binding4 = (ActivityCarLoanBinding) carLoanActivity.binding;
                                if (binding4 != null) {
                                    InputView inputView3 = binding4.inputAmount;
                                    if (inputView3 != null) {
                                        inputView3.setActionUnit(currencyItem.getUnit());
                                    }
                                }
                                ActivityCarLoanBinding binding5 = (ActivityCarLoanBinding) carLoanActivity.binding;
                                if (binding5 != null) {
                                    InputView inputView4 = binding5.inputAmount;
                                    if (inputView4 != null) {
                                        inputView4.setCurrency(carLoanActivity.currency);
                                    }
                                }
                                break;
                            case 2:
                                MortgageLoanActivity mortgageLoanActivity = (MortgageLoanActivity) baseActivity;
                                mortgageLoanActivity.getClass();
                                // Stored first because every unit and currency call below reads
                                // mortgageLoanActivity.currency rather than the local item.
                                mortgageLoanActivity.currency = currencyItem;
                                AppPreferences.setSourceCurrency(currencyItem.getCode());
                                InputFormBinding binding6 = (InputFormBinding) mortgageLoanActivity.binding;
                                // Six inputs get the same currency in two passes. The unit pass
                                // comes first and throws on a null binding. The setCurrency pass
                                // comes second and skips a null binding or a null input.
                                Intrinsics.checkNotNull(binding6);
                                // inputHomePrice takes the unit as its action unit; the other five
                                // inputs take it as a plain unit.
                                binding6.inputHomePrice.setActionUnit(mortgageLoanActivity.currency.getUnit());
                                InputFormBinding binding7 = (InputFormBinding) mortgageLoanActivity.binding;
                                Intrinsics.checkNotNull(binding7);
                                binding7.inputDownPayment.setUnit(mortgageLoanActivity.currency.getUnit());
                                InputFormBinding binding8 = (InputFormBinding) mortgageLoanActivity.binding;
                                Intrinsics.checkNotNull(binding8);
                                binding8.inputPropertyTax.setUnit(mortgageLoanActivity.currency.getUnit());
                                InputFormBinding binding9 = (InputFormBinding) mortgageLoanActivity.binding;
                                Intrinsics.checkNotNull(binding9);
                                binding9.inputPMI.setUnit(mortgageLoanActivity.currency.getUnit());
                                InputFormBinding binding10 = (InputFormBinding) mortgageLoanActivity.binding;
                                Intrinsics.checkNotNull(binding10);
                                binding10.inputInsurance.setUnit(mortgageLoanActivity.currency.getUnit());
                                InputFormBinding binding11 = (InputFormBinding) mortgageLoanActivity.binding;
                                Intrinsics.checkNotNull(binding11);
                                binding11.inputHoaFee.setUnit(mortgageLoanActivity.currency.getUnit());
                                InputFormBinding binding12 = (InputFormBinding) mortgageLoanActivity.binding;
                                if (binding12 != null) {
                                    InputView inputView5 = binding12.inputHomePrice;
                                    if (inputView5 != null) {
                                        inputView5.setCurrency(mortgageLoanActivity.currency);
                                    }
                                }
                                InputFormBinding binding13 = (InputFormBinding) mortgageLoanActivity.binding;
                                if (binding13 != null) {
                                    InputView inputView6 = binding13.inputDownPayment;
                                    if (inputView6 != null) {
                                        inputView6.setCurrency(mortgageLoanActivity.currency);
                                    }
                                }
                                InputFormBinding binding14 = (InputFormBinding) mortgageLoanActivity.binding;
                                if (binding14 != null) {
                                    InputView inputView7 = binding14.inputPropertyTax;
                                    if (inputView7 != null) {
                                        inputView7.setCurrency(mortgageLoanActivity.currency);
                                    }
                                }
                                InputFormBinding binding15 = (InputFormBinding) mortgageLoanActivity.binding;
                                if (binding15 != null) {
                                    InputView inputView8 = binding15.inputPMI;
                                    if (inputView8 != null) {
                                        inputView8.setCurrency(mortgageLoanActivity.currency);
                                    }
                                }
                                InputFormBinding binding16 = (InputFormBinding) mortgageLoanActivity.binding;
                                if (binding16 != null) {
                                    InputView inputView9 = binding16.inputInsurance;
                                    if (inputView9 != null) {
                                        inputView9.setCurrency(mortgageLoanActivity.currency);
                                    }
                                }
                                InputFormBinding binding17 = (InputFormBinding) mortgageLoanActivity.binding;
                                if (binding17 != null) {
                                    InputView inputView10 = binding17.inputHoaFee;
                                    if (inputView10 != null) {
                                        inputView10.setCurrency(mortgageLoanActivity.currency);
                                    }
                                }
                                break;
                            default:
                                PersonalLoanActivity personalLoanActivity = (PersonalLoanActivity) baseActivity;
                                personalLoanActivity.getClass();
                                // The personal screen keeps the pick in a field named currencyItem
                                // rather than currency.
                                personalLoanActivity.currencyItem = currencyItem;
                                AppPreferences.setSourceCurrency(currencyItem.getCode());
                                FormFieldBinding binding18 = (FormFieldBinding) personalLoanActivity.binding;
                                if (binding18 != null) {
                                    InputView inputView11 = binding18.inputAmount;
                                    if (inputView11 != null) {
                                        inputView11.setActionUnit(currencyItem.getUnit());
                                    }
                                }
                                FormFieldBinding binding19 = (FormFieldBinding) personalLoanActivity.binding;
                                if (binding19 != null) {
                                    InputView inputView12 = binding19.inputAmount;
                                    if (inputView12 != null) {
                                        inputView12.setCurrency(personalLoanActivity.currencyItem);
                                    }
                                }
                                break;
                        }
                        // The popup closes only after the screen has been updated; if any cast or
                        // null check above throws, it stays open.
                        popupHolder.popup.dismiss();
                        return;
                    }
                    break;
                }
            case 3:
                {
                    // Action 3 passes the picked language straight to the adapter's callback; with
                    // no callback set, the click is ignored.
                    LanguageSelectHandler callback = ((LanguageListAdapter) adapterItem).callback;
                    if (callback != null) {
                        callback.onLanguageSelected((LanguageItem) dataItem);
                    }
                    break;
                }
            default:
                {
                    // On this adapter, the currency field holds the SuggestDialogHolder.
                    final SuggestDialogHolder holder = (SuggestDialogHolder) ((LoanDetailAdapter) adapterItem).currency;
                    if (holder != null) {
                        Intrinsics.checkNotNull(holder);
                        SuggestCategory suggestCategory = (SuggestCategory) dataItem;
                        Intrinsics.checkNotNullParameter(suggestCategory, "category");
                        ArrayList<Integer> title = suggestCategory.getTitle();
                        SuggestDialog suggestDialog = holder.dialog;
                        // Both lists are written onto the dialog before the checks below, so they
                        // change even if a check then throws.
                        suggestDialog.titles = title;
                        ArrayList<Integer> suggests = suggestCategory.getSuggests();
                        suggestDialog.suggests = suggests;
                        final CurrencyListAdapter currencyListAdapter = suggestDialog.suggestAdapter;
                        // Each guard here throws UninitializedPropertyAccessException: one for a
                        // missing suggestAdapter, one for a null suggestion list and one for a
                        // null title list.
                        if (currencyListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("suggestAdapter");
                            throw null;
                        } else if (suggests == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("suggests");
                            throw null;
                        } else {
                            ArrayList titles = suggestDialog.titles;
                            if (titles == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("title");
                                throw null;
                            }

                            // Action 1 uses this selection field for a currency code; here it
                            // holds the suggestion list, and items takes the titles.
                            // notifyDataSetChanged then redraws the dialog's list.
                            currencyListAdapter.selection = suggests;
                            currencyListAdapter.items = titles;
                            currencyListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
        }
    }
}
