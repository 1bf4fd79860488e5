package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one ConstraintLayout. RvReportChartItemBinding nests this binding as its axisLayout field.
 */
public final class LayoutChartSympthomAxisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  public LayoutChartSympthomAxisBinding(@NonNull ConstraintLayout constraintLayout) {
    this.constraintLayout = constraintLayout;
  }

  // This binding keeps no root view.
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
