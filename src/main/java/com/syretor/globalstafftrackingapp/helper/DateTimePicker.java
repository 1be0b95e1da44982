/*
 * Creates material date and time picker dialogs preset to the moment of the call, reading a fresh
 * Calendar each time; the caller shows the dialog and receives the choice through the listener.
 */
package com.syretor.globalstafftrackingapp.helper;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

/**
 * Builds date and time pickers that open at the current date and time.
 */
public class DateTimePicker {

    public DatePickerDialog getDatePicker(DatePickerDialog.OnDateSetListener listener) {
        return DatePickerDialog.newInstance(listener, Calendar.getInstance());
    }

    public TimePickerDialog getTimePicker(TimePickerDialog.OnTimeSetListener listener) {
        Calendar now = Calendar.getInstance();
        // The final true selects the 24-hour clock; seconds are preset as well.
        return TimePickerDialog.newInstance(listener, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                now.get(Calendar.SECOND), true);
    }
}
