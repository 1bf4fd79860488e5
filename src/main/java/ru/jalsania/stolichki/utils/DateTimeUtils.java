/*
 * Computes the seconds elapsed since local midnight for an epoch millisecond timestamp.
 * Calendar.getInstance uses the default time zone.
 */
package ru.jalsania.stolichki.utils;

import java.util.Calendar;

public final class DateTimeUtils {

    public static long secondsOfDay(long unixMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(unixMilliseconds);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        // For example, 13:45:30 local gives 13*3600 + 45*60 + 30 = 49530. Milliseconds are
        // dropped, and the result ranges from 0 to 86399.
        return (hours * 60 * 60 * 1000 + minutes * 60 * 1000 + seconds * 1000) / 1000;
    }

}
