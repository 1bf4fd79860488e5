/*
 * Binds the schedule layout under a ConstraintLayout root: four includes of one unit layout, a
 * start/end include, a time-interval include and a RecyclerView. bind looks them up in a fixed
 * order and wraps each include in its binding class as soon as it is found. rvTimeX is the only
 * plain widget and is stored as found. The first ID that cannot be found aborts bind with a
 * NullPointerException naming it.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_user_event_schedule.xml}.
 */
public final class FragmentUserEventScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * unitModeSelection, unitInterval, unitDose and unitDuration share LayoutScheduleUnitBinding, so
   * they differ only in the include ID each was found under.
   */
  @NonNull
  public final LayoutScheduleUnitBinding unitModeSelection;

  @NonNull
  public final LayoutScheduleUnitBinding unitInterval;

  @NonNull
  public final LayoutScheduleStartEndBinding unitStartEndTime;

  @NonNull
  public final RvTimeXHoursItemBinding timeInterval;

  @NonNull
  public final RecyclerView rvTimeX;

  @NonNull
  public final LayoutScheduleUnitBinding unitDose;

  @NonNull
  public final LayoutScheduleUnitBinding unitDuration;

  /**
   * Four parameters share LayoutScheduleUnitBinding, so their order matters even though the
   * compiler cannot check it. bind passes them in this sequence.
   */
  private FragmentUserEventScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutScheduleUnitBinding unitModeSelection, @NonNull LayoutScheduleUnitBinding unitInterval, @NonNull LayoutScheduleStartEndBinding unitStartEndTime, @NonNull RvTimeXHoursItemBinding timeInterval, @NonNull RecyclerView rvTimeX, @NonNull LayoutScheduleUnitBinding unitDose, @NonNull LayoutScheduleUnitBinding unitDuration) {
    this.rootView = rootView;
    this.unitModeSelection = unitModeSelection;
    this.unitInterval = unitInterval;
    this.unitStartEndTime = unitStartEndTime;
    this.timeInterval = timeInterval;
    this.rvTimeX = rvTimeX;
    this.unitDose = unitDose;
    this.unitDuration = unitDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEventScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEventScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that the return value is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_user_event_schedule, parent, false);
    // Here parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEventScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so on a break it identifies the child that
    // could not be found.
    missingId: {
      id = R.id.unit_mode_selection;
      View unitModeSelection_ = ViewBindings.findChildViewById(rootView, id);
      if (unitModeSelection_ == null) {
        break missingId;
      }
      LayoutScheduleUnitBinding unitModeSelection = LayoutScheduleUnitBinding.bind(unitModeSelection_);
      id = R.id.unit_interval;
      View unitInterval_ = ViewBindings.findChildViewById(rootView, id);
      if (unitInterval_ == null) {
        break missingId;
      }
      LayoutScheduleUnitBinding unitInterval = LayoutScheduleUnitBinding.bind(unitInterval_);
      id = R.id.unit_start_end_time;
      View unitStartEndTime_ = ViewBindings.findChildViewById(rootView, id);
      if (unitStartEndTime_ == null) {
        break missingId;
      }
      LayoutScheduleStartEndBinding unitStartEndTime = LayoutScheduleStartEndBinding.bind(unitStartEndTime_);
      id = R.id.time_interval;
      View timeInterval_ = ViewBindings.findChildViewById(rootView, id);
      if (timeInterval_ == null) {
        break missingId;
      }
      RvTimeXHoursItemBinding timeInterval = RvTimeXHoursItemBinding.bind(timeInterval_);
      // rvTimeX is a widget rather than an include, so it is kept as found, with no nested bind.
      id = R.id.rv_time_x;
      RecyclerView rvTimeX = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeX == null) {
        break missingId;
      }
      id = R.id.unit_dose;
      View unitDose_ = ViewBindings.findChildViewById(rootView, id);
      if (unitDose_ == null) {
        break missingId;
      }
      LayoutScheduleUnitBinding unitDose = LayoutScheduleUnitBinding.bind(unitDose_);
      id = R.id.unit_duration;
      View unitDuration_ = ViewBindings.findChildViewById(rootView, id);
      if (unitDuration_ == null) {
        break missingId;
      }
      LayoutScheduleUnitBinding unitDuration = LayoutScheduleUnitBinding.bind(unitDuration_);
      // The root is cast to ConstraintLayout. All seven children have been found and the six
      // includes wrapped by this point.
      return new FragmentUserEventScheduleBinding((ConstraintLayout) rootView, unitModeSelection, unitInterval, unitStartEndTime, timeInterval, rvTimeX, unitDose, unitDuration);
    }
    // For example, if unit_duration is missing, the six earlier items are found and bound, id
    // remains R.id.unit_duration, and the error names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
