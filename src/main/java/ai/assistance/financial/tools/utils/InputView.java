/*
 * Wraps a number field with its title, plain unit, tappable action unit and error line, built from
 * view_input and from layout attributes read once in the constructor. Text leaves through getText,
 * which drops grouping commas, and comes back through setText, which raises isUpdatingText for the
 * length of the write and shifts the cursor when InputWatcher has stored cursorPosition. validate,
 * isActive and validateView all read that same comma-free text. showError and clearError switch
 * the error line and the background, and the normal background depends on the disabled flag that
 * setDisable keeps. The optional PopupCallback is called on keyboard editor actions only once it
 * has been set.
 */
package ai.assistance.financial.tools.utils;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.DispatchClickListener;
import ai.assistance.financial.tools.ui.activity.FeedbackFocusListener;
import ai.assistance.financial.tools.ui.activity.InputWatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import calculator.PopupCallback;

/**
 * A labelled number field of the loan forms: the text, an optional plain unit, an optional unit
 * that opens a popup when tapped (the listener's attachContainer), and an error line.
 * Layout attributes: inputTitle, inputUnit, inputActionUnit, inputFormat (group the digits as
 * they are typed, by the currency set), android:inputType, android:enabled.
 */
public final class InputView extends LinearLayout {
    /**
     * Null until setInputViewListener; the editor-action handler skips the call while it is null.
     */
    public PopupCallback listener;
    public LinearLayout actionUnitContainer;
    public View bgInput;
    public View errorView;
    public EditText inputField;
    /**
     * Null until setCurrency is called.
     */
    public CurrencyItem currency;
    /** True while this view writes its own text, so InputWatcher leaves that write alone. */
    public boolean isUpdatingText;
    /**
     * Set from inputFormat; false when the attribute is absent.
     */
    public boolean formatEnabled;
    /** Where the cursor stood before InputWatcher reformatted the text; -1 when unset. */
    public int cursorPosition = -1;
    private final TextView unitView;
    private final TextView actionUnitView;
    /**
     * Written only by setDisable; isActive and clearError read it.
     */
    private boolean disabled;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches view_input's views to this layout, so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_input, this, true);
        TextView titleView = findViewById(R.id.tv_input_title);
        bgInput = findViewById(R.id.bg_input);
        inputField = findViewById(R.id.edt_input);
        unitView = findViewById(R.id.tv_unit);
        actionUnitContainer = findViewById(R.id.view_action_unit);
        actionUnitView = findViewById(R.id.tv_action_unit);
        errorView = findViewById(R.id.tv_error);

        // An attribute missing from the layout falls back to the default given to its getter.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        titleView.setText(attributes.getString(R.styleable.InputView_inputTitle));
        // Without android:inputType the field accepts decimal numbers.
        inputField.setInputType(attributes.getInt(R.styleable.InputView_android_inputType,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        formatEnabled = attributes.getBoolean(R.styleable.InputView_inputFormat, false);
        // A missing inputUnit or inputActionUnit makes getString return null, which hides that
        // unit.
        setUnit(attributes.getString(R.styleable.InputView_inputUnit));
        setActionUnit(attributes.getString(R.styleable.InputView_inputActionUnit));
        // The TypedArray is recycled only after its last read.
        attributes.recycle();
        // android:enabled="false" in the layout starts the field locked.
        if (!isEnabled()) {
            setDisable(true);
        }

        inputField.addTextChangedListener(new InputWatcher(this, 5));
        inputField.setOnFocusChangeListener(new FeedbackFocusListener(this, 1));
        actionUnitContainer.setOnClickListener(new DispatchClickListener(this, 6));
        // Finishing the entry on the keyboard lets the listener check the value.
        inputField.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) {
                listener.onCancel();
            }
            // Returning false leaves the action unhandled, so the keyboard's default behaviour
            // still runs.
            return false;
        });
    }

    /** The text without grouping commas, ready to parse. */
    public String getText() {
        // Only commas are removed: "1,234.5" becomes "1234.5", and every other character stays.
        return inputField.getText().toString().replace(",", "");
    }

    public void setText(String text) {
        // Raised before the write because EditText.setText runs text watchers at once, inside this
        // call; InputWatcher reads the flag to skip this change.
        isUpdatingText = true;
        int oldLength = inputField.length();
        inputField.setText(text);
        if (cursorPosition >= 0) {
            // The cursor moves by the change in length. With "12345", a stored cursor of 5 and
            // "12,345" written back, the result is 5 + 6 - 5 = 6, just after the last digit.
            int position = cursorPosition + inputField.length() - oldLength;
            // Clamped to 0..length, so a text that shrinks cannot put the cursor out of range.
            inputField.setSelection(Math.max(0, Math.min(position, inputField.length())));
            // Reset so that a later write with no stored position leaves the selection alone.
            cursorPosition = -1;
        }
        isUpdatingText = false;
    }

    public void setUnit(String unit) {
        unitView.setText(unit);
        // A null or empty unit hides the view instead of showing an empty label.
        unitView.setVisibility(unit == null || unit.isEmpty() ? GONE : VISIBLE);
    }

    public String getActionUnit() {
        return actionUnitView.getText().toString();
    }

    public void setActionUnit(String unit) {
        actionUnitView.setText(unit);
        // Hiding the whole container, not just its text, also removes its click target.
        actionUnitContainer.setVisibility(unit == null || unit.isEmpty() ? GONE : VISIBLE);
    }

    public void setCurrency(CurrencyItem currency) {
        this.currency = currency;
    }

    public void setInputViewListener(PopupCallback listener) {
        this.listener = listener;
    }

    /** True when the text is a number. */
    public boolean validate() {
        String text = getText();
        // An empty field counts as invalid, not as zero.
        if (text.isEmpty()) {
            return false;
        }
        try {
            // parseDouble trims surrounding whitespace and also accepts forms such as 1e3, NaN or
            // Infinity, so these pass too.
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Checks the view's text and shows its error when it is not a number. */
    public static boolean validateView(InputView view) {
        boolean valid = view.validate();
        if (!valid) {
            // A valid value does not clear an error shown earlier; only clearError or setDisable
            // does that.
            view.showError();
        }
        return valid;
    }

    /** True when the field can be edited and holds a number. */
    public boolean isActive() {
        // Uses the flag kept by setDisable, not isEnabled().
        return !disabled && validate();
    }

    public void setDisable(boolean disable) {
        // The flag must be set before clearError, which picks the disabled or normal background
        // from it.
        disabled = disable;
        setEnabled(!disable);
        inputField.setEnabled(!disable);
        // Both disabling and enabling hide any error currently shown.
        clearError();
    }

    public void showError() {
        errorView.setVisibility(VISIBLE);
        // The error background is shown whether or not the view is disabled.
        bgInput.setBackgroundResource(R.drawable.bg_input_error);
    }

    public void clearError() {
        errorView.setVisibility(GONE);
        bgInput.setBackgroundResource(disabled ? R.drawable.bg_input_disable : R.drawable.bg_input);
    }

    /** Shows text written by the form itself as a plain entry, the cursor at its end. */
    public void refresh() {
        // Touches neither cursorPosition nor isUpdatingText.
        inputField.setSelection(inputField.length());
        clearError();
    }
}
