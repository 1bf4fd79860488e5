// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a view drawn
// by the chart at the selected point, shifted by getOffsetForDrawingAtPoint and kept left of xOffset and
// above yOffset when those are set (the app sets them to the content area's right and bottom).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private float xOffset;
    private float yOffset;

    public MarkerView(Context context) {
        super(context);
    }

    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        return new MPPointF(0f, 0f);
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** Lays the marker out at its wrapped size and draws it at the point plus its offset. */
    public void draw(Canvas canvas, float posX, float posY) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        float left = posX + offset.x;
        float top = posY + offset.y;
        if (xOffset > 0 && left + getWidth() > xOffset) left = xOffset - getWidth();
        if (yOffset > 0 && top + getHeight() > yOffset) top = yOffset - getHeight();
        int saved = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
