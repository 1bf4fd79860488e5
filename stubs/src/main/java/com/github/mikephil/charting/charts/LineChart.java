// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry here serves: a
// plain line chart view. It draws each data set as a line with circles over the visible x range (all of
// it, or visibleXRangeMaximum wide, dragged sideways), scaled to its axis (fixed min/max or the data's),
// x labels from the x axis formatter, the no-data text when there is no data; a tap selects the nearest
// point (highlight line and marker) and tells the listener. No animation: animateX draws at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Unlike MPAndroidChart, this stub never draws the description, the legend, y-axis labels, grid
 * lines, value texts or a horizontal highlight line; the y axes only supply fixed bounds.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private LineData data;
    private MarkerView marker;
    private float visibleXRangeMaximum;
    private float visibleXStart;
    private Entry selected;
    private float downX;
    private float lastX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * This and the three setters below are empty in this stub; in MPAndroidChart they switch the
     * grid background, the borders, pinch and double-tap scaling, and y auto-scaling to the
     * visible range.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        selected = null;
        visibleXStart = minX();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * This stub uses fixed margins, where MPAndroidChart sizes its offsets from the legend and
     * axis labels.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = 16 * density;
        viewPortHandler.setChartDimens(w, h, side, side, side, 40 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(xAxis.getTextSize() * density);
            // This stub draws one label per granularity step, or per 1 when the granularity is
            // unset, where MPAndroidChart spaces its labels by a label count.
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            for (float x = (float) Math.ceil(visibleXStart); x <= visibleXEnd(); x += step) {
                float px = toPixelX(x);
                int saved = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), px, content.bottom + 16 * density);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), px, content.bottom + 16 * density, paint);
                canvas.restoreToCount(saved);
            }
        }
        for (LineDataSet set : data.getDataSets()) {
            float[] range = yRange(set.getAxisDependency());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            List<Entry> entries = set.getEntries();
            for (int i = 1; i < entries.size(); i++) {
                canvas.drawLine(toPixelX(entries.get(i - 1).getX()), toPixelY(entries.get(i - 1).getY(), range),
                        toPixelX(entries.get(i).getX()), toPixelY(entries.get(i).getY(), range), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                List<Integer> colors = set.getCircleColors();
                paint.setColor(colors.isEmpty() ? set.getColor() : colors.get(i % colors.size()));
                canvas.drawCircle(toPixelX(entries.get(i).getX()), toPixelY(entries.get(i).getY(), range), set.getCircleRadius() * density, paint);
            }
            if (selected != null && entries.contains(selected)) {
                float px = toPixelX(selected.getX());
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(set.getHighlightLineWidth() * density);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
                if (marker != null) {
                    marker.draw(canvas, px, toPixelY(selected.getY(), range));
                }
            }
        }
    }

    /**
     * Only a one-finger sideways drag and a tap are handled here, with no pinch zoom and no fling
     * after a drag, both of which MPAndroidChart's touch listener gives.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && visibleXRangeMaximum > 0) {
                    float perPixel = visibleXRangeMaximum / Math.max(1f, viewPortHandler.getContentRect().width());
                    visibleXStart = Math.max(minX(), Math.min(maxX() - visibleXRangeMaximum, visibleXStart - (event.getX() - lastX) * perPixel));
                    lastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < 8 * density) {
                    select(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    // The nearest point within 24dp of the tap is selected; none: the selection is cleared.
    private void select(float px, float py) {
        Entry nearest = null;
        Highlight highlight = null;
        // MPAndroidChart's default highlight distance is far larger than this 24dp bound.
        float best = 24 * density;
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            float[] range = yRange(sets.get(s).getAxisDependency());
            for (Entry entry : sets.get(s).getEntries()) {
                float distance = (float) Math.hypot(toPixelX(entry.getX()) - px, toPixelY(entry.getY(), range) - py);
                if (distance < best) {
                    best = distance;
                    nearest = entry;
                    highlight = new Highlight(entry.getX(), entry.getY(), s);
                }
            }
        }
        selected = nearest;
        if (listener != null) {
            if (nearest != null) {
                listener.onValueSelected(nearest, highlight);
            } else {
                listener.onNothingSelected();
            }
        }
        invalidate();
    }

    private boolean hasEntries() {
        if (data == null || data.getDataSets() == null) return false;
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) return true;
        }
        return false;
    }

    private float minX() {
        float min = Float.MAX_VALUE;
        if (data != null) for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float maxX() {
        float max = -Float.MAX_VALUE;
        if (data != null) for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    private float visibleXEnd() {
        return visibleXRangeMaximum > 0 ? Math.min(maxX(), visibleXStart + visibleXRangeMaximum) : maxX();
    }

    private float[] yRange(YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getAxisDependency() != dependency) continue;
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (axis.isAxisMinCustom()) min = axis.getAxisMinimum();
        if (axis.isAxisMaxCustom()) max = axis.getAxisMaximum();
        if (min == Float.MAX_VALUE) min = 0f;
        if (max == -Float.MAX_VALUE) max = 1f;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private float toPixelX(float x) {
        RectF content = viewPortHandler.getContentRect();
        float span = Math.max(1e-6f, visibleXEnd() - visibleXStart);
        return content.left + (x - visibleXStart) / span * content.width();
    }

    private float toPixelY(float y, float[] range) {
        RectF content = viewPortHandler.getContentRect();
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }
}
