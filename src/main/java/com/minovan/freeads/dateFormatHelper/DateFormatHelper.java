package com.minovan.freeads.dateFormatHelper;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times, which are seconds since 1970-01-01 UTC, in the device's time zone.
 * A null time gives an empty string.
 */
public class DateFormatHelper {

    /**
     * The day, e.g. "24.05.2024" (saved searches, the day separators of a chat).
     */
    public String getStringDate(Integer seconds) {
        return format(seconds, "dd.MM.yyyy");
    }

    /**
     * The time of day of a chat message, e.g. "14:05".
     */
    public String getStringDateForMessage(Integer seconds) {
        return format(seconds, "HH:mm");
    }

    /**
     * A date attribute of an ad, in the form the date pickers write: "dd.MM.yyyy".
     */
    public String getStringDateAllProject(Integer seconds) {
        return format(seconds, "dd.MM.yyyy");
    }

    /**
     * A user's last activity: the time for today, otherwise the date and time.
     */
    public String getStringDateLastActivity(Context context, Integer seconds) {
        if (seconds == null) {
            return "";
        }
        long millis = seconds * 1000L;
        if (DateUtils.isToday(millis)) {
            return format(seconds, "HH:mm");
        }
        return format(seconds, "dd.MM.yyyy HH:mm");
    }

    private static String format(Integer seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
