/*
 * Pairs a PopupWindow with a CurrencyPickListener held through its DialogHost type; both fields
 * are set once.
 */
package calculator;

import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;

import android.widget.PopupWindow;

public final class PopupHolder {

    public final DialogHost host;

    public final PopupWindow popup;

    public PopupHolder( final CurrencyPickListener host, final PopupWindow popup) {
        super();
        this.host=host;
        this.popup=popup;
    }

}
