package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RvTimeXHoursItemBinding implements ViewBinding {
  public final View divider;

  public final UnitTimeBinding endTime;

  public final ConstraintLayout rootLayout;

  public final UnitTimeBinding startTime;

  /**
   * startTime and endTime share one type. The constructor takes start before end, which differs
   * from the field order.
   */
  public RvTimeXHoursItemBinding(ConstraintLayout rootLayout, View divider,
      UnitTimeBinding startTime, UnitTimeBinding endTime) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
