/*
 * Parses date strings and formats Date values with shared static SimpleDateFormat patterns. The
 * format helpers treat the epoch-zero instant as absent and return an empty string; formatDotDate
 * and formatShortDate also return one for null. parseDate returns null on null or unparseable
 * text. Most patterns pin Locale.ENGLISH for digits or Russian for month and weekday names, while
 * parseDate and shortDateFormat use the default locale.
 */
package ru.jalsania.stolichki.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final public class DateStringUtils {

    @Nullable
    public static Date parseDate(String dateString, String pattern) {
        if (dateString == null) return null;
        // A null pattern falls back to four-digit year, month and day joined by dashes.
        if (pattern == null) pattern = "yyyy-MM-dd";
        DateFormat format = new SimpleDateFormat(pattern);

        // When parsing fails, null is returned and the exception is printed.
        Date date = null;
        try {
            // parse starts at the beginning of the string and may leave trailing text unread. The
            // format is lenient by default, so out-of-range fields such as month 13 roll over
            // instead of failing.
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @NonNull
    public static String formatDotDate(@Nullable Date date) {
        if (date == null) return "";
        // A Date whose millisecond value is 0 counts as unset and formats as an empty string.
        if (date.getTime() == 0) return "";
        return dotDateFormat.format(date);
    }

    @NonNull
    public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);

    @NonNull
    public static final SimpleDateFormat ruFullDateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("ru"));

    @NonNull
    public static final SimpleDateFormat shortMonthDateFormat = new SimpleDateFormat("dd MMMM", new Locale("ru"));

    @NonNull
    public static final SimpleDateFormat shortDayDateFormat = new SimpleDateFormat("EEEE", new Locale("ru"));

    @NonNull
    public static final SimpleDateFormat shortDotDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.ENGLISH);

    @NonNull
    public static final SimpleDateFormat shortDotDateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH);

    @NonNull
    private static final SimpleDateFormat shortDashDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @NonNull
    private static final SimpleDateFormat dashDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    @NonNull
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    @NonNull
    public static final SimpleDateFormat timeWithSecondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

    @NonNull
    public static String formatTime(@NonNull Date date) {
        // The date must be non-null; only the epoch-zero check applies here.
        if (date.getTime() == 0) return "";
        return timeFormat.format(date);
    }

    @NonNull
    public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd MMM yyyy");


    @NonNull
    public static String formatShortDate(@Nullable Date date) {
        if (date == null) return "";
        if (date.getTime() == 0) return "";
        return shortDateFormat.format(date);
    }
}
