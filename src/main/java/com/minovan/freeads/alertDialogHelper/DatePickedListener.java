package com.minovan.freeads.alertDialogHelper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Forwards the picked date to the IMMO edit helper when mode is 0, and to the IMMO insert form's
 * handler below for every other value.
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
                setDateText(calendar, dateView, view, year, month, dayOfMonth);
                break;
        }
    }

    /**
     * The insert IMMO form's date listener: keeps the pick in the row's calendar, so a reopened
     * picker starts at it, and shows it as dd.MM.yyyy.
     */
    private static void setDateText(Calendar myCalendar, TextView tv6, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        tv6.setText(new SimpleDateFormat("dd.MM.yyyy").format(myCalendar.getTime()));
    }
}
