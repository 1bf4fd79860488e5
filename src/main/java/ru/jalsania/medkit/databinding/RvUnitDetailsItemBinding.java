package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.medkit.R;

/**
 * The class has base implementation for connecting all component from {@code rv_unit_details_item.xml}
 */
public final class RvUnitDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton radioButton;

  public RvUnitDetailsItemBinding(
      @NonNull ConstraintLayout container,
      @NonNull AppCompatRadioButton radioButton
  ) {
    this.container = container;
    this.radioButton = radioButton;
  }


  /**
   * Requires a radio_button child and a ConstraintLayout root. A missing child throws
   * NullPointerException naming its ID. A root of another type throws ClassCastException.
   */
  @NonNull
  public static RvUnitDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
      if (radioButton == null) {
        // id is assigned only on the failure path, so it is always set before it is read below.
        id = R.id.radio_button;
        break missingId;
      }
      return new RvUnitDetailsItemBinding((ConstraintLayout) rootView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
