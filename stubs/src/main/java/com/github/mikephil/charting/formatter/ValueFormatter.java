// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: turns axis values into label text
// (by default the number itself).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
