/*
 * Tells the user when a usage limit ends. setupViews parses the stored start time from
 * AppPreferences.getTimeChat using "yyyy/MM/dd, HH:mm" and adds getTimeLimitChat hours. It then
 * formats the result as "dd-MM-yyyy hh:mm a" and inserts it into the cash_counting_limit text
 * shown in tv_detail. The close icon goes to DispatchClickListener with code 3, and the dialog is
 * centred and cancelable.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.DispatchClickListener;
import ai.assistance.financial.tools.ui.activity.StringHelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DialogLimitBinding;
import app.prefs.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LimitDialog extends BaseBindingDialog<DialogLimitBinding> {
    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_limit, null, false);
        // missingId follows each lookup, so the exception names the first required child that was
        // not found.
        int missingId = R.id.btn_close;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (iconImage != null) {
            missingId = R.id.tv_detail;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_detail);
            if (tvTitle != null) {
                return new DialogLimitBinding((LinearLayout) inflate, iconImage, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        try {
            // A stored string that does not match the pattern makes parse throw ParseException.
            // That exception is rethrown unchecked below and aborts dialog creation.
            Date openForegroundTime = new SimpleDateFormat("yyyy/MM/dd, HH:mm").parse(AppPreferences.getTimeChat());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(openForegroundTime);
            // The limit is added in hours. A limit of 3 from 22:30 gives
            // 01:30 on the next day.
            calendar.add(Calendar.HOUR, AppPreferences.getTimeLimitChat());
            DialogLimitBinding profileBinding = (DialogLimitBinding) getBinding();
            if (profileBinding != null) {
                String resourceText = getResources().getString(R.string.cash_counting_limit);
                Intrinsics.checkNotNullExpressionValue(resourceText, "resources.getString(R.string.cash_counting_limit)");
                // "hh" is a 12-hour clock, so an end time of 00:15 shows as "12:15" with the AM
                // marker.
                String openTimeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(calendar.getTime());
                // Fills the cash_counting_limit text with the formatted end time as its argument.
                String formattedTitle = StringHelper.formatChecked(new Object[]{openTimeFormat}, 1, resourceText, "format(format, *args)");
                profileBinding.tvDetail.setText(formattedTitle);
            }
            // getBinding throws instead of returning null, so the cast reads the binding that
            // onCreateDialog stored.
            View ivClose = ((DialogLimitBinding) getBinding()).btnClose;
            if (ivClose != null) {
                ivClose.setOnClickListener(new DispatchClickListener(this, 3));
            }
        } catch (Throwable th) {
            // Passes any Throwable on, including the checked ParseException, without declaring it
            // on setupViews. sneakyThrow throws itself, so the throw keyword here is never
            // reached.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Repeats the base class setting, so back presses and outside taps close this dialog.
        setCancelable(true);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
