/*
 * Bridges EditText text events to several screens, with the kind chosen at construction deciding
 * how the untyped target is cast and which update runs. For the custom rate screen it regroups the
 * typed amount, recomputes the converted amount from convertedRate and restores the cursor. For
 * the feedback screen it switches the send button's background, and for the two currency pickers
 * it re-runs their filter. For the chat screen it refreshes the send button after each edit, and
 * for InputView it resets the error look, optionally regroups the text and passes it to the popup
 * callback. Kind 0 sets isUpdating around its own setText so that the nested event it triggers is
 * skipped.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.chat.ChatActivity;
import ai.assistance.financial.tools.utils.CurrencyFormat;
import ai.assistance.financial.tools.utils.InputView;
import calculator.PopupCallback;
import app.databinding.ChipBinding;
import app.databinding.ActivityCustomRateBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

// One watcher class serves several screens; kind selects the target it updates.
public final class InputWatcher implements TextWatcher {
    /**
     * Each kind value expects a specific target type, and a mismatched pair fails with a
     * ClassCastException on the first text event. Kinds 0, 1, 2, 3 and 5 act in onTextChanged,
     * kind 4 in afterTextChanged, and any other kind does nothing.
     */
    public final int kind;
    /**
     * Kept untyped so one class can point at any of the screens; it is cast again on each event.
     */
    public final Object target;
    public InputWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                ((ChatActivity) this.target).updateSendButton();
                return;
            case 5:
                return;
            default:
                return;
        }
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Integer selectionStart;
        // Kind 4 and any unlisted kind do nothing here.
        switch (this.kind) {
            case 0:
                CustomRateActivity rateActivity = (CustomRateActivity) this.target;
                // While isUpdating is true, the change came from the setText below, so the whole
                // branch is skipped instead of reformatting again.
                if (!rateActivity.isUpdating) {
                    // Grouping commas are removed before parsing, so "1,234.5" becomes "1234.5".
                    String withoutCommas = StringsKt.replace(rateActivity.getInputAmount(), ",", "", false);
                    String digits = withoutCommas;
                    boolean hasDigits = false;
                    // An empty field, for example after deleting the last digit, skips parsing,
                    // formatting and cursor handling entirely.
                    if (digits.length() > 0) {
                        hasDigits = true;
                    }
                    boolean isNumber = false;
                    if (hasDigits) {
                        try {
                            // Parsed only as a check; a NumberFormatException, for example for
                            // "1.2.3" or a lone "-", marks the text as not a number, and the field
                            // is left as typed.
                            new BigDecimal(digits);
                            isNumber = true;
                        }
                        catch (NumberFormatException e) {
                            isNumber = false;
                        }
                    }
                    // A trailing point is left as typed, so the decimals can follow it.
                    if (hasDigits && isNumber && !digits.endsWith(".")) {
                        TextInputEditText amountField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                        if (amountField == null) {
                            selectionStart = null;
                        } else {
                            selectionStart = Integer.valueOf(amountField.getSelectionStart());
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(selectionStart);
                        // The cursor index is taken before setText replaces the text, so it can be
                        // put back afterwards.
                        rateActivity.selectedIndex = selectionStart.intValue();
                        // The amount is regrouped with the source currency's code, while the
                        // result views below use the target currency's code and pass true as the
                        // fourth argument.
                        String format = CurrencyFormat.format(new BigDecimal(digits), rateActivity.sourceCurrency.getCode(), false, false, 8);
                        // Set just before setText so that the nested onTextChanged it fires
                        // returns at once; it is cleared only after the result view is updated.
                        rateActivity.isUpdating = true;
                        TextInputEditText formattedField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                        if (formattedField != null) {
                            formattedField.setText(format);
                        }
                        if (format.length() > 0) {
                            TextView resultView = ((ActivityCustomRateBinding) rateActivity.binding).tvRateConvert;
                            if (resultView != null) {
                                // Converted amount is the typed amount times convertedRate, for
                                // example 1234.5 × 0.9 = 1111.05; the rate enters through its
                                // string form, so the product uses decimal arithmetic.
                                BigDecimal multiply = new BigDecimal(digits).multiply(new BigDecimal(rateActivity.convertedRate.toString()));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(multiply, "this.multiply(other)");
                                CharSequence converted = CurrencyFormat.format(multiply, rateActivity.targetCurrency.getCode(), false, true, 8);
                                resultView.setText(String.valueOf(converted));
                            }
                        } else {
                            // When formatting yields an empty string, the result view shows the
                            // bare rate instead, as if the amount were 1.
                            TextView rateView = ((ActivityCustomRateBinding) rateActivity.binding).tvRateConvert;
                            if (rateView != null) {
                                BigDecimal bigDecimal = new BigDecimal(rateActivity.convertedRate.toString());
                                CharSequence rateText = CurrencyFormat.format(bigDecimal, rateActivity.targetCurrency.getCode(), false, true, 8);
                                rateView.setText(String.valueOf(rateText));
                            }
                        }
                        rateActivity.isUpdating = false;
                        int selected = rateActivity.selectedIndex;
                        // Restore the cursor after reformatting, clamped to the new text length.
                        if (selected != -1) {
                            TextInputEditText lengthField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(lengthField);
                            // A saved index past the new length, for example 6 when the text is
                            // now "12", skips to the end-of-text fallback below.
                            if (selected <= lengthField.length()) {
                                int current = rateActivity.selectedIndex;
                                TextInputEditText lastField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(lastField);
                                // A cursor one before the new end is moved to the end: typing
                                // "1234" leaves the cursor at 4, the text becomes "1,234" with
                                // length 5, 4 equals 5 − 1, so the cursor lands at 5, after the
                                // last digit.
                                if (current == lastField.length() - 1) {
                                    TextInputEditText selectionField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(selectionField);
                                    TextInputEditText sourceField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(sourceField);
                                    selectionField.setSelection(sourceField.length());
                                    return;
                                }
                                int position = rateActivity.selectedIndex;
                                TextInputEditText boundField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(boundField);
                                // Larger indexes were excluded above, so this only matches an
                                // index equal to the length, which also goes to the end.
                                if (position > boundField.length() - 1) {
                                    TextInputEditText endField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(endField);
                                    TextInputEditText endSource = ((ActivityCustomRateBinding) rateActivity.binding).input;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(endSource);
                                    endField.setSelection(endSource.length());
                                    return;
                                }
                                TextInputEditText cursorField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(cursorField);
                                // Otherwise the saved index is reused unchanged.
                                cursorField.setSelection(rateActivity.selectedIndex);
                                return;
                            }
                        }
                        // Reached when the saved index is -1 or lies beyond the reformatted text.
                        TextInputEditText tailField = ((ActivityCustomRateBinding) rateActivity.binding).input;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(tailField);
                        TextInputEditText tailSource = ((ActivityCustomRateBinding) rateActivity.binding).input;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(tailSource);
                        tailField.setSelection(tailSource.length());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                // Send looks enabled when any of the five option flags is set or the text is
                // non-empty; for example empty text with only premium set still enables it.
                final boolean anyOptionSelected = feedbackActivity.getPoorEffect() || feedbackActivity.getBugs() || feedbackActivity.getFaceDetails() || feedbackActivity.getPremium() || feedbackActivity.getDistortion();
                ViewBinding viewBinding = feedbackActivity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                final boolean hasText = String.valueOf(((ChipBinding) viewBinding).btnFb.getText()).length() > 0;
                if (hasText || anyOptionSelected) {
                    ViewBinding viewBinding3 = feedbackActivity.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
                    ((ChipBinding) viewBinding3).imgBtnSend.setBackgroundResource(R.drawable.bg_btn_enable);
                    return;
                }
                ViewBinding viewBinding4 = feedbackActivity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
                ((ChipBinding) viewBinding4).imgBtnSend.setBackgroundResource(R.drawable.bg_btn_disable);
                return;
            case 2:
                ((SelectCurrentActivity) this.target).filterCurrencies();
                return;
            case 3:
                ((SourceCurrencyActivity) this.target).filterCurrencies();
                return;
            case 4:
                return;
            case 5:
                InputView inputView = (InputView) this.target;
                // When isUpdatingText is set on the InputView, the whole branch is skipped,
                // including the callback notification.
                if (!inputView.isUpdatingText) {
                    // Any edit resets the background to the selected look and hides the error view.
                    View view = inputView.bgInput;
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.background_select);
                        View view2 = inputView.errorView;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                            // With formatting off, the text goes to the callback exactly as typed.
                            if (inputView.formatEnabled) {
                                String textWithoutCommas = StringsKt.replace(inputView.getText(), ",", "", false);
                                String textDigits = textWithoutCommas;
                                boolean isValid = false;
                                if (textDigits.length() > 0) {
                                    isValid = true;
                                }
                                // As in kind 0, commas are stripped, and text that does not
                                // parse, or ends in a point, is left unformatted.
                                if (isValid) {
                                    try {
                                        new BigDecimal(textDigits);
                                        isValid = true;
                                    }
                                    catch (NumberFormatException e) {
                                        isValid = false;
                                    }
                                    if (isValid && !textDigits.endsWith(".")) {
                                        TextView editField = inputView.inputField;
                                        if (editField != null) {
                                            // Saved into cursorPosition before setText replaces
                                            // the text.
                                            inputView.cursorPosition = editField.getSelectionStart();
                                            String formatted = CurrencyFormat.format(new BigDecimal(textDigits), inputView.currency.getCode(), false, false, 8);
                                            inputView.setText(formatted);
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                            throw null;
                                        }
                                    }
                                }
                                // The callback reads the field's text after any regrouping, so
                                // after typing "1234" it receives the regrouped value.
                                PopupCallback popupCallback = inputView.listener;
                                if (popupCallback != null) {
                                    EditText editText2 = inputView.inputField;
                                    if (editText2 != null) {
                                        popupCallback.onSelected(editText2.getText().toString());
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                        throw null;
                                    }
                                }
                            } else {
                                PopupCallback popupCallback2 = inputView.listener;
                                if (popupCallback2 != null) {
                                    EditText editText3 = inputView.inputField;
                                    if (editText3 != null) {
                                        popupCallback2.onSelected(editText3.getText().toString());
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvError");
                            throw null;
                        }
                    } else {
                        // Reached only when bgInput is null, before any other part of the
                        // InputView is touched.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bgInput");
                        throw null;
                    }
                }
                return;
            default:
                return;
        }
    }
}
