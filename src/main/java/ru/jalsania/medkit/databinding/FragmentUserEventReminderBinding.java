/*
 * Binds the user-event reminder layout. Under its ConstraintLayout root are four included item
 * layouts, each wrapped in its own nested binding, plus two MaterialButtons and two FrameLayouts.
 * bind resolves the includes and widgets in order and then builds the instance. The root is passed
 * in twice: once as the private rootView returned by getRoot, and once as the public rootLayout.
 * Both fields therefore point at the same view. Any missing child stops the lookups and raises a
 * NullPointerException that names it.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_user_event_reminder.xml}.
 */
public final class FragmentUserEventReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It is taken from the root itself rather than looked up,
   * because bind searches only the views below the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four item fields are nested bindings of different types, each wrapping the subtree of one
   * included layout found by its include ID.
   */
  @NonNull
  public final RvNotificationMedicalLayoutBinding medicalItem;

  @NonNull
  public final RvMeasurementItemBinding measurementItem;

  @NonNull
  public final RvSymptomReportItemBinding symptomItem;

  @NonNull
  public final RvMeasurmentHeaderBinding userEventItem;

  @NonNull
  public final MaterialButton delayButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout delayContainer;

  @NonNull
  public final FrameLayout launchPickerState;

  private FragmentUserEventReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull RvNotificationMedicalLayoutBinding medicalItem, @NonNull RvMeasurementItemBinding measurementItem, @NonNull RvSymptomReportItemBinding symptomItem, @NonNull RvMeasurmentHeaderBinding userEventItem, @NonNull MaterialButton delayButton, @NonNull MaterialButton actionButton, @NonNull FrameLayout delayContainer, @NonNull FrameLayout launchPickerState) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.medicalItem = medicalItem;
    this.measurementItem = measurementItem;
    this.symptomItem = symptomItem;
    this.userEventItem = userEventItem;
    this.delayButton = delayButton;
    this.actionButton = actionButton;
    this.delayContainer = delayContainer;
    this.launchPickerState = launchPickerState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEventReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEventReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the returned view, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_user_event_reminder, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEventReminderBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought, so a break carries the missing ID out
    // of the block.
    missingId: {
      id = R.id.medical_item;
      View medicalItem_ = ViewBindings.findChildViewById(rootView, id);
      if (medicalItem_ == null) {
        break missingId;
      }
      // The include is wrapped immediately, before the next ID is searched, so the nested binding
      // exists even if a later lookup fails.
      RvNotificationMedicalLayoutBinding medicalItem = RvNotificationMedicalLayoutBinding.bind(medicalItem_);
      id = R.id.measurement_item;
      View measurementItem_ = ViewBindings.findChildViewById(rootView, id);
      if (measurementItem_ == null) {
        break missingId;
      }
      RvMeasurementItemBinding measurementItem = RvMeasurementItemBinding.bind(measurementItem_);
      id = R.id.symptom_item;
      View symptomItem_ = ViewBindings.findChildViewById(rootView, id);
      if (symptomItem_ == null) {
        break missingId;
      }
      RvSymptomReportItemBinding symptomItem = RvSymptomReportItemBinding.bind(symptomItem_);
      id = R.id.user_event_item;
      View userEventItem_ = ViewBindings.findChildViewById(rootView, id);
      if (userEventItem_ == null) {
        break missingId;
      }
      RvMeasurmentHeaderBinding userEventItem = RvMeasurmentHeaderBinding.bind(userEventItem_);
      id = R.id.delay_button;
      MaterialButton delayButton = ViewBindings.findChildViewById(rootView, id);
      if (delayButton == null) {
        break missingId;
      }
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.delay_container;
      FrameLayout delayContainer = ViewBindings.findChildViewById(rootView, id);
      if (delayContainer == null) {
        break missingId;
      }
      id = R.id.launch_picker_state;
      FrameLayout launchPickerState = ViewBindings.findChildViewById(rootView, id);
      if (launchPickerState == null) {
        break missingId;
      }
      // rootView fills both the rootView and rootLayout parameters. The cast throws if the
      // layout's root is not a ConstraintLayout.
      return new FragmentUserEventReminderBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, medicalItem, measurementItem, symptomItem, userEventItem, delayButton, actionButton, delayContainer, launchPickerState);
    }
    // For example, with delay_button missing, the four includes are already bound when the break
    // happens, id holds R.id.delay_button, and the three views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
