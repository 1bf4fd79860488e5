// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: the base of the
// month views an app gives to CalendarView.setMonthView. CalendarView sets the cell size and calls it for
// each day of the shown month: onDrawSelected on the selected day (its scheme marks follow only when it
// returns true), onDrawScheme on a day with marks, then onDrawText. x and y are the cell's top left.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean schemeAfterSelected = isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme);
        if (hasScheme && (!isSelected || schemeAfterSelected)) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
