/*
 * Binds the layout dialog_fragment_week_days: a LinearLayout root holding seven day check boxes,
 * Monday to Sunday, and a save button. The inflate methods create the views and pass the root to
 * bind, which looks up all eight children by id. It returns a binding only if each one exists;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code dialog_fragment_week_days.xml}.
 */
public final class DialogFragmentWeekDaysBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The day boxes come in calendar order, the same order as the constructor parameters and the
   * lookups in bind.
   */
  @NonNull
  public final CheckBox dialogWeekDaysMondayCheckBox;

  @NonNull
  public final CheckBox dialogWeekDaysTuesdayCheckBox;

  @NonNull
  public final CheckBox dialogWeekDaysWednesdayCheckBox;

  @NonNull
  public final CheckBox dialogWeekDaysThursdayCheckBox;

  @NonNull
  public final CheckBox dialogWeekDaysFridayCheckBox;

  @NonNull
  public final CheckBox dialogWeekDaysSaturdayCheckBox;

  @NonNull
  public final CheckBox dialogWeekDaysSundayCheckBox;

  /**
   * The button is bound as android.widget.Button, so any Button subclass in the layout also fits.
   */
  @NonNull
  public final Button dialogWeekDaysSaveButton;

  /**
   * The fields are final and set once. The constructor is private, so only bind, after its checks,
   * can create the object.
   */
  private DialogFragmentWeekDaysBinding(@NonNull LinearLayout rootView, @NonNull CheckBox dialogWeekDaysMondayCheckBox, @NonNull CheckBox dialogWeekDaysTuesdayCheckBox, @NonNull CheckBox dialogWeekDaysWednesdayCheckBox, @NonNull CheckBox dialogWeekDaysThursdayCheckBox, @NonNull CheckBox dialogWeekDaysFridayCheckBox, @NonNull CheckBox dialogWeekDaysSaturdayCheckBox, @NonNull CheckBox dialogWeekDaysSundayCheckBox, @NonNull Button dialogWeekDaysSaveButton) {
    this.rootView = rootView;
    this.dialogWeekDaysMondayCheckBox = dialogWeekDaysMondayCheckBox;
    this.dialogWeekDaysTuesdayCheckBox = dialogWeekDaysTuesdayCheckBox;
    this.dialogWeekDaysWednesdayCheckBox = dialogWeekDaysWednesdayCheckBox;
    this.dialogWeekDaysThursdayCheckBox = dialogWeekDaysThursdayCheckBox;
    this.dialogWeekDaysFridayCheckBox = dialogWeekDaysFridayCheckBox;
    this.dialogWeekDaysSaturdayCheckBox = dialogWeekDaysSaturdayCheckBox;
    this.dialogWeekDaysSundayCheckBox = dialogWeekDaysSundayCheckBox;
    this.dialogWeekDaysSaveButton = dialogWeekDaysSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static DialogFragmentWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWeekDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so root is the layout's own view and not the parent;
    // attaching, when asked for, is done next.
    View root = inflater.inflate(R.layout.dialog_fragment_week_days, parent, false);
    if (attachToParent) {
      // parent is used here only when attachToParent is true, and it must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWeekDaysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Monday first. With both Tuesday and Sunday missing, the block breaks at Tuesday
    // and the message names dialog_week_days_tuesday_check_box.
    missingId: {
      id = R.id.dialog_week_days_monday_check_box;
      CheckBox dialogWeekDaysMondayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysMondayCheckBox == null) {
        break missingId;
      }
      id = R.id.dialog_week_days_tuesday_check_box;
      CheckBox dialogWeekDaysTuesdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysTuesdayCheckBox == null) {
        break missingId;
      }
      id = R.id.dialog_week_days_wednesday_check_box;
      CheckBox dialogWeekDaysWednesdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysWednesdayCheckBox == null) {
        break missingId;
      }
      id = R.id.dialog_week_days_thursday_check_box;
      CheckBox dialogWeekDaysThursdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysThursdayCheckBox == null) {
        break missingId;
      }
      id = R.id.dialog_week_days_friday_check_box;
      CheckBox dialogWeekDaysFridayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysFridayCheckBox == null) {
        break missingId;
      }
      id = R.id.dialog_week_days_saturday_check_box;
      CheckBox dialogWeekDaysSaturdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysSaturdayCheckBox == null) {
        break missingId;
      }
      id = R.id.dialog_week_days_sunday_check_box;
      CheckBox dialogWeekDaysSundayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysSundayCheckBox == null) {
        break missingId;
      }
      id = R.id.dialog_week_days_save_button;
      Button dialogWeekDaysSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeekDaysSaveButton == null) {
        break missingId;
      }
      // All eight views were found, so only the root's cast to LinearLayout can still fail.
      return new DialogFragmentWeekDaysBinding((LinearLayout) rootView, dialogWeekDaysMondayCheckBox, dialogWeekDaysTuesdayCheckBox, dialogWeekDaysWednesdayCheckBox, dialogWeekDaysThursdayCheckBox, dialogWeekDaysFridayCheckBox, dialogWeekDaysSaturdayCheckBox, dialogWeekDaysSundayCheckBox, dialogWeekDaysSaveButton);
    }
    // getResourceName returns the package, type and entry name, so the message ends in
    // id/dialog_week_days_save_button when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
