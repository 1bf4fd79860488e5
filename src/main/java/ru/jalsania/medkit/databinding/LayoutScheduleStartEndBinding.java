/*
 * Wraps a layout root that holds two copies of the schedule unit layout, one for a start time and
 * one for an end time. inflate builds the view tree and hands it to bind. bind finds both included
 * units and binds each with LayoutScheduleUnitBinding.bind, so a unit missing one of its own
 * children fails before the outer object exists. Callers reach each unit's widgets through
 * unitStartTime and unitEndTime.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code layout_schedule_start_end.xml}.
 */
public final class LayoutScheduleStartEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutScheduleUnitBinding unitStartTime;

  @NonNull
  public final LayoutScheduleUnitBinding unitEndTime;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private LayoutScheduleStartEndBinding(@NonNull LinearLayout rootView, @NonNull LayoutScheduleUnitBinding unitStartTime, @NonNull LayoutScheduleUnitBinding unitEndTime) {
    this.rootView = rootView;
    this.unitStartTime = unitStartTime;
    this.unitEndTime = unitEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it. When attachToParent is true the parent must be non-null, because addView is
    // called on it next.
    View root = inflater.inflate(R.layout.layout_schedule_start_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleStartEndBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this block leaves it naming the
    // first missing view for the exception below.
    missingId: {
      id = R.id.unit_start_time;
      View unitStartTime_ = ViewBindings.findChildViewById(rootView, id);
      if (unitStartTime_ == null) {
        break missingId;
      }
      LayoutScheduleUnitBinding unitStartTime = LayoutScheduleUnitBinding.bind(unitStartTime_);
      id = R.id.unit_end_time;
      View unitEndTime_ = ViewBindings.findChildViewById(rootView, id);
      if (unitEndTime_ == null) {
        break missingId;
      }
      LayoutScheduleUnitBinding unitEndTime = LayoutScheduleUnitBinding.bind(unitEndTime_);
      return new LayoutScheduleStartEndBinding((LinearLayout) rootView, unitStartTime, unitEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
