/*
 * Opens a date picker when the date field is clicked, handing it to the IMMO edit helper for mode
 * 0 and to the IMMO insert helper for every other mode. The stored calendar and date listener go
 * along with the call, so the picked date returns through DatePickedListener, which splits on mode
 * the same way.
 */
package com.minovan.freeads.alertDialogHelper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

    public final int mode;
    public final TextView dateField;
    public final Context context;
    public final Calendar calendar;
    public final DatePickerDialog.OnDateSetListener dateListener;

    /**
     * The constructor takes the concrete DatePickedListener, while the field keeps only the
     * OnDateSetListener interface.
     */
    public DatePickerClickListener(TextView dateField, Context context, DatePickedListener dateListener,
                                   Calendar calendar, int mode) {
        this.mode = mode;
        this.dateField = dateField;
        this.context = context;
        this.dateListener = dateListener;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewIMMO.showDatePicker(dateField, context, dateListener, calendar, v);
                break;
            default:
                AdaptiveScreenHelperInsertNewIMMO.showDatePickerDialog(dateField, context, dateListener, calendar, v);
                break;
        }
    }
}
