/*
 * Gives typed access to the single text view of a report period row, created from
 * R.layout.rv_report_period_item by inflate or wrapped from an existing view by bind. bind needs a
 * FrameLayout root holding a child with ID period_text and throws otherwise, so a constructed
 * binding never has a null field.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_report_period_item.xml}.
 */
public final class RvReportPeriodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView periodText;

  private RvReportPeriodItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView periodText) {
    this.rootView = rootView;
    this.periodText = periodText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReportPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent even when the view is not attached; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static RvReportPeriodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_report_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReportPeriodItemBinding bind(@NonNull View rootView) {
    // Only one lookup runs, so any failure here reports period_text.
    int id;
    missingId: {
      id = R.id.period_text;
      AppCompatTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new RvReportPeriodItemBinding((FrameLayout) rootView, periodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
