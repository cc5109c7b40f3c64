/*
 * Turns the year, month and day picked in a DatePickerDialog into the start date of a loan form.
 * The same date is written twice: as localized text into a view of the host's binding, and as a
 * dd/MM/yyyy string into the host's startDate field.
 */
package ai.assistance.financial.tools.ui.activity.car;

import ai.assistance.financial.tools.ui.activity.BaseActivity;
import ai.assistance.financial.tools.ui.activity.personal.PersonalLoanActivity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.FormFieldBinding;
import app.databinding.ActivityCarLoanBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Receives a picked date. Kind 0 treats the host as a CarLoanActivity and any other kind as a
 * PersonalLoanActivity, so a host of the wrong type fails the cast.
 */
public final class StartDateListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;

    public final BaseActivity host;

    public StartDateListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        BaseActivity baseActivity = this.host;
        switch (kind) {
            case 0:
                CarLoanActivity carLoanActivity = (CarLoanActivity) baseActivity;
                // Starts from the current time and overwrites only year, zero-based month and day,
                // so the time of day stays current.
                Calendar calendar = Calendar.getInstance();
                // set only records fields, and the date is computed at getTime. Setting the month
                // before the day therefore does not roll over when today is the 31st and the
                // picked month is shorter.
                calendar.set(Calendar.YEAR, year);
                // No adjustment is needed, because DatePickerDialog and Calendar both count months
                // from 0.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Display text uses the medium localized style, while startDate keeps the fixed
                // dd/MM/yyyy form used at reset.
                String displayDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
                ActivityCarLoanBinding inputBinding = (ActivityCarLoanBinding) carLoanActivity.binding;
                // The car form shows the date in its binding's error view.
                inputBinding.error.setText(displayDate);
                // The stored string has no time part, so the current time of day kept in the
                // calendar is dropped here.
                String startDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                carLoanActivity.startDate = startDate;
                break;
            default:
                PersonalLoanActivity personalLoanActivity = (PersonalLoanActivity) baseActivity;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.YEAR, year);
                calendar2.set(Calendar.MONTH, month);
                calendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String displayDate2 = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar2.getTime());
                FormFieldBinding formFieldBinding = (FormFieldBinding) personalLoanActivity.binding;
                // The personal form shows the date in its binding's captionText instead.
                formFieldBinding.captionText.setText(displayDate2);
                String startDate2 = new SimpleDateFormat("dd/MM/yyyy").format(calendar2.getTime());
                personalLoanActivity.startDate = startDate2;
                break;
        }
    }
}
