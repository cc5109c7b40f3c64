/*
 * Dismisses a popup window when a view is clicked; the stored action code is kept but does not
 * change the result.
 */
package calculator;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissClickListener implements View.OnClickListener {
  // get popupWindow
    public final PopupWindow popup;
    public final int action;
    public DismissClickListener(final PopupWindow popup, final int action){
        this.action = action;
        this.popup = popup;
    }

    @Override
    public void onClick(final View v){
        // All three branches do the same thing, so any action value, including unexpected ones,
        // only dismisses the popup.
        switch (action)
        {
            case 0:
            {
                // dismiss popupWindow
                popup.dismiss();
            }
            break;
            case 1:
            {
                // Dismiss popup
                popup.dismiss();
            }
            break;
            default:
            {
                // Dismiss popup
                popup.dismiss();
            }
        }
    }
}
