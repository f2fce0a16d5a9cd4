package com.minovan.freeads.alertDialogHelper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Forwards the picked date to the IMMO edit helper when mode is 0, and to the IMMO insert helper
 * for every other value.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final int mode;
    public final Calendar calendar;
    public final TextView dateView;

    public DatePickedListener(Calendar calendar, TextView dateView, int mode) {
        this.mode = mode;
        this.calendar = calendar;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewIMMO.setDateText(calendar, dateView, view, year, month, dayOfMonth);
                break;
            default:
                AdaptiveScreenHelperInsertNewIMMO.setDateText(calendar, dateView, view, year, month, dayOfMonth);
                break;
        }
    }
}
