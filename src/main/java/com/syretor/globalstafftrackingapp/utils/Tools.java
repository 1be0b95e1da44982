/*
 * Formats epoch milliseconds as a short month-day-year date in the device's language and time
 * zone.
 */
package com.syretor.globalstafftrackingapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the report screens.
 */
public class Tools {

    /**
     * The date in milliseconds as e.g. "Mar 05, 2024".
     */
    public static String getFormattedDateSimple(long dateTime) {
        // A new SimpleDateFormat is made per call, because sharing one across threads is not
        // thread-safe.
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date(dateTime));
    }
}
