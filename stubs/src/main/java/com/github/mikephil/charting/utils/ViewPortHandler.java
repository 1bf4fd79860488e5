// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the chart's size and the content area
// inside it (the chart less the room kept for the axes' labels).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        content.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float contentRight() {
        return content.right;
    }

    public float offsetBottom() {
        return chartHeight - content.bottom;
    }
}
