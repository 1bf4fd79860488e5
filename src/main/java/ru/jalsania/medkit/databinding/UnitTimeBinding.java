package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.medkit.R;

public final class UnitTimeBinding implements ViewBinding {
  public final ConstraintLayout container;

  public final TextView timeValue;

  public final TextView unitLabel;

  public UnitTimeBinding(ConstraintLayout container, TextView timeValue, TextView unitLabel) {
    this.container = container;
    this.timeValue = timeValue;
    this.unitLabel = unitLabel;
  }

  /**
   * time_icon must be present for bind to succeed, though only timeValue and unitLabel are kept. A
   * missing child throws NullPointerException with its resource name.
   */
  public static UnitTimeBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(view, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(view, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.unit_label;
      TextView unitLabel = ViewBindings.findChildViewById(view, id);
      if (unitLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and it becomes container.
      ConstraintLayout rootView = (ConstraintLayout) view;
      return new UnitTimeBinding(rootView, timeValue, unitLabel);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
