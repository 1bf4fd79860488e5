package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.medkit.R;

/**
 * The class has base implementation for connecting all component from {@code rv_user_delay_time.xml}
 */
public final class RvUserDelayTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView delayText;

  public RvUserDelayTimeBinding(
      @NonNull ConstraintLayout container,
      @NonNull TextView delayText
  ) {
    this.container = container;
    this.delayText = delayText;
  }


  /**
   * Checks imageView before delay_text, so when both are absent the error names imageView.
   */
  @NonNull
  public static RvUserDelayTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is not kept, but its absence still makes bind throw.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView2 == null) {
        id = R.id.imageView;
        break missingId;
      }
      TextView delayText = ViewBindings.findChildViewById(rootView, R.id.delay_text);
      if (delayText == null) {
        id = R.id.delay_text;
        break missingId;
      }
      // The root must be a ConstraintLayout. Any other type throws ClassCastException.
      return new RvUserDelayTimeBinding((ConstraintLayout) rootView, delayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
