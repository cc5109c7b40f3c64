/*
 * Declares popup callbacks for a selection, cancel, dismissal and attaching a LinearLayout.
 */
package calculator;

import android.widget.LinearLayout;

public interface PopupCallback {

    void onSelected(String selected);

    void onCancel();

    void onDismiss();

    void attachContainer(LinearLayout container);
}
