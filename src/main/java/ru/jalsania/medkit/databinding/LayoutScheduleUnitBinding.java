/*
 * Holds references to the icon, title and time text of one schedule unit layout. bind checks the
 * three children in order and stops at the first absent one, which it reports by resource name.
 * inflate creates the layout and delegates to bind. LayoutScheduleStartEndBinding also uses this
 * class to bind its start and end units inside a larger layout.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code layout_schedule_unit.xml}.
 */
public final class LayoutScheduleUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleTitle;

  /**
   * Filled from the view with ID unit_time_text, so the field name differs from the resource name.
   */
  @NonNull
  public final TextView unitTime;

  private LayoutScheduleUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView scheduleIcon, @NonNull TextView scheduleTitle, @NonNull TextView unitTime) {
    this.rootView = rootView;
    this.scheduleIcon = scheduleIcon;
    this.scheduleTitle = scheduleTitle;
    this.unitTime = unitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_schedule_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.schedule_icon;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID of
      // another type throws ClassCastException instead of reaching the null check.
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }
      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }
      id = R.id.unit_time_text;
      TextView unitTime = ViewBindings.findChildViewById(rootView, id);
      if (unitTime == null) {
        break missingId;
      }
      return new LayoutScheduleUnitBinding((ConstraintLayout) rootView, scheduleIcon, scheduleTitle, unitTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
