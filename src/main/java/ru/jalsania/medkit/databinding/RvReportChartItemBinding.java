package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Gathers an MPAndroidChart LineChart, a title view, a RecyclerView and a nested axis binding. All
 * four are stored as passed, and each has a distinct type, so misordering them fails to compile.
 */
public final class RvReportChartItemBinding implements ViewBinding {
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutChartSympthomAxisBinding axisLayout;

    public RvReportChartItemBinding(@NonNull LineChart lineChart,
            @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView recyclerView,
            @NonNull LayoutChartSympthomAxisBinding axisLayout) {
        this.lineChart = lineChart;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.axisLayout = axisLayout;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
