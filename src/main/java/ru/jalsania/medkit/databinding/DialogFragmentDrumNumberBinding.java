/*
 * Wraps a dialog layout with a ConstraintLayout root that holds a label, three CardViews, an icon,
 * an edit field, two NumberPickers and a unit label. inflate builds the view tree and passes its
 * root to bind. bind looks up all nine children in a fixed order and stops at the first one
 * missing. Otherwise it returns a binding whose public fields point straight at the found views.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code dialog_fragment_drum_number.xml}.
 */
public final class DialogFragmentDrumNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final CardView leftTopCardView;

  @NonNull
  public final CardView middleCardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView rightBottomCardView;

  @NonNull
  public final AppCompatEditText input;

  /**
   * Two separate NumberPicker widgets; this class only hands them out and sets no range or value
   * on them.
   */
  @NonNull
  public final NumberPicker pickerHours;

  @NonNull
  public final NumberPicker pickerMinutes;

  @NonNull
  public final AppCompatTextView unitLabel;

  /**
   * Arguments arrive in the same order in which bind finds the views, and each is stored once in a
   * final field.
   */
  private DialogFragmentDrumNumberBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label, @NonNull CardView leftTopCardView, @NonNull CardView middleCardView, @NonNull ImageView icon, @NonNull CardView rightBottomCardView, @NonNull AppCompatEditText input, @NonNull NumberPicker pickerHours, @NonNull NumberPicker pickerMinutes, @NonNull AppCompatTextView unitLabel) {
    this.rootView = rootView;
    this.label = label;
    this.leftTopCardView = leftTopCardView;
    this.middleCardView = middleCardView;
    this.icon = icon;
    this.rightBottomCardView = rightBottomCardView;
    this.input = input;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.unitLabel = unitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDrumNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDrumNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog's own root rather than parent, so
    // bind always receives a view of this layout. When a parent is given, it only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_drum_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDrumNumberBinding bind(@NonNull View rootView) {
    int id;
    // Example: if label and left_top_card_view are found but middle_card_view is not, id holds
    // R.id.middle_card_view at the break. The six later lookups are skipped, and the exception
    // message names that resource.
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.left_top_card_view;
      CardView leftTopCardView = ViewBindings.findChildViewById(rootView, id);
      if (leftTopCardView == null) {
        break missingId;
      }
      id = R.id.middle_card_view;
      CardView middleCardView = ViewBindings.findChildViewById(rootView, id);
      if (middleCardView == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.right_bottom_card_view;
      CardView rightBottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomCardView == null) {
        break missingId;
      }
      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.picker_hours;
      NumberPicker pickerHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }
      id = R.id.picker_minutes;
      NumberPicker pickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }
      id = R.id.unit_label;
      AppCompatTextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFragmentDrumNumberBinding((ConstraintLayout) rootView, label, leftTopCardView, middleCardView, icon, rightBottomCardView, input, pickerHours, pickerMinutes, unitLabel);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
