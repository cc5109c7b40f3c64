/*
 * Builds a new popup on every call from one shared setup. The popup holds either a currency list,
 * whose adapter knows the listener and the popup, or two buttons that each carry a unit code. It
 * is shown under the anchor. Nothing is cached, and the popup closes through the pick handlers or
 * an outside touch.
 */
package helper;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.BaseActivity;
import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiModeAdapter;
import calculator.PopupHolder;
import calculator.YearMonthClickListener;

/**
 * The popups that open from a loan field's unit: the currency list of an amount field and the
 * months/years choice of a term field. Each drops down under the tapped unit.
 */
public final class InputFieldHelper {
    private InputFieldHelper() {
    }

    /**
     * Lists the currencies; a tap hands the currency to the listener's screen (CurrencyActionTask
     * reads the PopupHolder) and closes the popup.
     */
    public static void attachCurrencyOptions(BaseActivity<?> activity, LinearLayout anchor, CurrencyPickListener listener) {
        PopupWindow popup = createPopup(activity, R.layout.popup_currency);
        MultiModeAdapter adapter = new MultiModeAdapter();
        // The holder gives the row handler both the listener to notify and the popup to dismiss.
        adapter.host = new PopupHolder(listener, popup);
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_currency);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Dropped below the anchor's lower left corner.
        popup.showAsDropDown(anchor);
    }

    /** Offers months and years; the pick goes to the listener's onUnitSelected. */
    public static void attachTermOptions(BaseActivity<?> activity, LinearLayout anchor, CurrencyPickListener listener) {
        PopupWindow popup = createPopup(activity, R.layout.popup_term);
        View content = popup.getContentView();
        // 0 for the months button and 1 for the years button, passed on to YearMonthClickListener
        // together with the popup it closes.
        content.findViewById(R.id.btn_months).setOnClickListener(new YearMonthClickListener(listener, activity, popup, 0));
        content.findViewById(R.id.btn_years).setOnClickListener(new YearMonthClickListener(listener, activity, popup, 1));
        popup.showAsDropDown(anchor);
    }

    /**
     * Inflated with no parent, so the layout root's own size is ignored and the popup wraps its
     * content.
     */
    private static PopupWindow createPopup(Context context, int layout) {
        PopupWindow popup = new PopupWindow(context);
        popup.setContentView(LayoutInflater.from(context).inflate(layout, null));
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // A focusable popup takes key input, so Back closes it first.
        popup.setFocusable(true);
        // With a background set, a touch outside closes the popup.
        popup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_transparent));
        return popup;
    }
}
