/*
 * Wraps the chart axis layout, whose root is a ConstraintLayout and which exposes no children.
 * bind performs no lookups, so it cannot throw the missing-view NullPointerException. It only
 * casts the root, and both fields end up holding the same object.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code layout_chart_sympthom_axis.xml}.
 */
public final class LayoutChartSympthomAxisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private LayoutChartSympthomAxisBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartSympthomAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartSympthomAxisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_sympthom_axis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartSympthomAxisBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a ConstraintLayout; that is the only
    // failure this method has.
    return new LayoutChartSympthomAxisBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
