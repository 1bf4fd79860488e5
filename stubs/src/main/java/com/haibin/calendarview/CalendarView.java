// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: a plain month view.
// It draws the shown month's days in a week grid (Monday first) with a dot per scheme of the days in the
// scheme map, starts at today's month, moves a month on scrollToNext/scrollToPre (telling the year
// listener when the year changes), and a tap on a day selects it and tells the select listener. A month
// view class given by setMonthView (a MonthView with a Context constructor) draws the days instead.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * Gets only the day, unlike the library's listener, whose onCalendarSelect also gets a
         * flag telling whether a tap chose the day, and which also has onCalendarOutOfRange.
         */
        void onCalendarSelect(Calendar calendar);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private int selectedDay;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Class<?> monthViewClass;
    private MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selectedDay = curDay;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setMonthView(Class<?> monthViewClass) {
        this.monthViewClass = monthViewClass;
        monthView = null;
        invalidate();
    }

    private MonthView monthView() {
        if (monthView == null && monthViewClass != null) {
            try {
                monthView = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month view " + monthViewClass, e);
            }
        }
        return monthView;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        invalidate();
    }

    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /** Shows the year's month of the same number (no separate year page here). */
    public void showYearSelectLayout(int year) {
        showMonth(year, shownMonth);
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        selectedDay = 0;
        invalidate();
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    // column (0 = Monday) of the month's first day, and its number of days
    private int[] monthShape() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        // Monday is column 0 here, unlike the library, which starts the week on Sunday by default.
        // java.util.Calendar numbers Sunday 1 through Saturday 7, so Monday (2) gives (2+5)%7 = 0
        // and Sunday (1) gives (1+5)%7 = 6.
        int firstColumn = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        return new int[]{firstColumn, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)};
    }

    /** Wrapped, the month takes six weeks of 56dp (the library's default week height). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int weeks = (int) (6 * 56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(weeks, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] shape = monthShape();
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        MonthView month = monthView();
        if (month != null) {
            month.mItemWidth = (int) cellWidth;
            month.mItemHeight = (int) cellHeight;
            for (int day = 1; day <= shape[1]; day++) {
                int cell = shape[0] + day - 1;
                Calendar marked = schemes.get(key(day));
                Calendar calendar = marked != null ? marked : dayOf(day);
                month.drawDay(canvas, calendar, (int) (cell % 7 * cellWidth), (int) (cell / 7 * cellHeight),
                        marked != null && !marked.getSchemes().isEmpty(), day == selectedDay);
            }
            return;
        }
        // Without a month view class this stub draws plain day numbers and dots itself, where the
        // library draws with its default month view.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cellWidth, cellHeight) / 3f);
        for (int day = 1; day <= shape[1]; day++) {
            int cell = shape[0] + day - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = (cell / 7 + 0.5f) * cellHeight;
            paint.setColor(day == selectedDay ? Color.BLUE : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy, paint);
            Calendar marked = schemes.get(key(day));
            if (marked != null) {
                int count = marked.getSchemes().size();
                for (int i = 0; i < count; i++) {
                    paint.setColor(marked.getSchemes().get(i).getShcemeColor());
                    canvas.drawCircle(cx + (i - (count - 1) / 2f) * cellWidth / 6f, cy + cellHeight / 4f, cellWidth / 20f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        int[] shape = monthShape();
        int column = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / 6f));
        int day = row * 7 + column - shape[0] + 1;
        if (day < 1 || day > shape[1]) {
            return false;
        }
        selectedDay = day;
        invalidate();
        if (selectListener != null) {
            Calendar calendar = schemes.get(key(day));
            if (calendar == null) {
                calendar = dayOf(day);
            }
            selectListener.onCalendarSelect(calendar);
        }
        return true;
    }

    private Calendar dayOf(int day) {
        Calendar c = new Calendar();
        c.setYear(shownYear);
        c.setMonth(shownMonth);
        c.setDay(day);
        return c;
    }

    private String key(int day) {
        return dayOf(day).toString();
    }
}
