/*
 * Wraps a report chart item layout: a LinearLayout root with a title text, a LineChart from the
 * com.github.mikephil.charting library, a RecyclerView and an included axis layout. bind looks
 * these up in that order and turns the included axis view into a nested
 * LayoutChartSympthomAxisBinding. It throws naming the first view missing.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_report_chart_item.xml}.
 */
public final class RvReportChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only found and exposed; this class sets no data or styling on the chart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding over the included axis layout. Its own bind does no lookups, so only the
   * include itself can be reported missing.
   */
  @NonNull
  public final LayoutChartSympthomAxisBinding axisLayout;

  private RvReportChartItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull LineChart lineChart, @NonNull RecyclerView recyclerView, @NonNull LayoutChartSympthomAxisBinding axisLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
    this.axisLayout = axisLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReportChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReportChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is this item's own root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_report_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReportChartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.axis_layout;
      // Fetched as a plain View and typed by the nested bind, which throws ClassCastException if
      // the included root is not a ConstraintLayout.
      View axisLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (axisLayout_ == null) {
        break missingId;
      }
      LayoutChartSympthomAxisBinding axisLayout = LayoutChartSympthomAxisBinding.bind(axisLayout_);
      // The LinearLayout cast throws ClassCastException for any other root type.
      return new RvReportChartItemBinding((LinearLayout) rootView, titleText, lineChart, recyclerView, axisLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
