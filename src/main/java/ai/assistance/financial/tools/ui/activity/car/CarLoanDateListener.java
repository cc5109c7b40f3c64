package ai.assistance.financial.tools.ui.activity.car;

import ai.assistance.financial.tools.ui.activity.BaseActivity;
import ai.assistance.financial.tools.ui.activity.personal.PersonalLoanActivity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.FormFieldBinding;
import app.databinding.InputBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Receives a picked date. Kind 0 treats the host as a CarLoanActivity and any other kind as a
 * PersonalLoanActivity, so a host of the wrong type fails the cast.
 */
public final class CarLoanDateListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;

    public final BaseActivity host;

    public CarLoanDateListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.kind;
        BaseActivity baseActivity = this.host;
        switch (i4) {
            case 0:
                CarLoanActivity carLoanActivity = (CarLoanActivity) baseActivity;
                int i5 = CarLoanActivity.DEFAULT_INDEX;
                // Starts from the current time and overwrites only year, zero-based month and day,
                // so the time of day stays current.
                Calendar instance = Calendar.getInstance();
                instance.set(1, i);
                instance.set(2, i2);
                instance.set(5, i3);
                // Display text uses the medium localized style, while startDate keeps the fixed
                // dd/MM/yyyy form used at reset.
                String format = DateFormat.getDateInstance(2).format(instance.getTime());
                InputBinding inputBinding = (InputBinding) carLoanActivity.binding;
                inputBinding.error.setText(format);
                String format2 = new SimpleDateFormat("dd/MM/yyyy").format(instance.getTime());
                carLoanActivity.startDate = format2;
                break;
            default:
                PersonalLoanActivity personalLoanActivity = (PersonalLoanActivity) baseActivity;
                int i6 = PersonalLoanActivity.defaultIndex;
                Calendar instance2 = Calendar.getInstance();
                instance2.set(1, i);
                instance2.set(2, i2);
                instance2.set(5, i3);
                String format3 = DateFormat.getDateInstance(2).format(instance2.getTime());
                FormFieldBinding formFieldBinding = (FormFieldBinding) personalLoanActivity.binding;
                formFieldBinding.captionText.setText(format3);
                String format4 = new SimpleDateFormat("dd/MM/yyyy").format(instance2.getTime());
                personalLoanActivity.startDate = format4;
                break;
        }
    }
}
