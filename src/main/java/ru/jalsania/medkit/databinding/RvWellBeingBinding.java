/*
 * Binds a well-being row that pairs an included well-being options layout with a details text.
 * bind binds the include first through RvWellBeingOptionsBinding and then finds details, so a
 * failure inside the options layout is reported before a missing details view.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_well_being.xml}.
 */
public final class RvWellBeingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the well_being include; the include's views are reached through this field.
   */
  @NonNull
  public final RvWellBeingOptionsBinding wellBeing;

  @NonNull
  public final TextView details;

  private RvWellBeingBinding(@NonNull LinearLayout rootView, @NonNull RvWellBeingOptionsBinding wellBeing, @NonNull TextView details) {
    this.rootView = rootView;
    this.wellBeing = wellBeing;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWellBeingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWellBeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_well_being, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWellBeingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.well_being;
      // The include root is found as a plain View, and RvWellBeingOptionsBinding.bind decides the
      // type it requires.
      View wellBeing_ = ViewBindings.findChildViewById(rootView, id);
      if (wellBeing_ == null) {
        break missingId;
      }
      RvWellBeingOptionsBinding wellBeing = RvWellBeingOptionsBinding.bind(wellBeing_);
      id = R.id.details;
      // details is looked up last, so its absence is reported only when the include has bound
      // successfully.
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RvWellBeingBinding((LinearLayout) rootView, wellBeing, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
