// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: one day (month
// 1-12) with the marks (schemes) shown on it; its text is yyyyMMdd, the key of CalendarView's scheme map.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    /**
     * This Scheme keeps only a colour, unlike the library's, which also carries a type, a text and
     * other data.
     */
    public static class Scheme {
        private int shcemeColor;

        public int getShcemeColor() {
            return shcemeColor;
        }

        public void setShcemeColor(int color) {
            shcemeColor = color;
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int color) {
        schemeColor = color;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
