/*
 * Binds a row that shows two UnitTimeBinding blocks, a start time and an end time, separated by a
 * divider. bind looks up divider, start_time and end_time in that order, wraps each time child
 * through UnitTimeBinding.bind, and reuses the root as rootLayout. Any missing view stops binding
 * with a NullPointerException, including a child missing inside a time block.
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
 * Binds the views of {@code rv_time_x_hours_item.xml}.
 */
public final class RvTimeXHoursItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind passes rootView into both slots.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final UnitTimeBinding startTime;

  @NonNull
  public final UnitTimeBinding endTime;

  private RvTimeXHoursItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull UnitTimeBinding startTime, @NonNull UnitTimeBinding endTime) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTimeXHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTimeXHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_time_x_hours_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTimeXHoursItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the error reports when several are missing: divider first,
      // then start_time, then end_time.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.start_time;
      View startTime_ = ViewBindings.findChildViewById(rootView, id);
      if (startTime_ == null) {
        break missingId;
      }
      // UnitTimeBinding.bind throws its own NullPointerException if time_value, time_icon or
      // unit_label is missing in this subtree, so the message can name a nested ID rather than one
      // from this layout.
      UnitTimeBinding startTime = UnitTimeBinding.bind(startTime_);
      id = R.id.end_time;
      View endTime_ = ViewBindings.findChildViewById(rootView, id);
      if (endTime_ == null) {
        break missingId;
      }
      UnitTimeBinding endTime = UnitTimeBinding.bind(endTime_);
      // Both root casts throw ClassCastException if the root is not a ConstraintLayout.
      return new RvTimeXHoursItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, divider, startTime, endTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
