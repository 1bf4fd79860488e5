/*
 * Gives typed access to a header layout's badge image, divider, title and subtitle. bind requires
 * all four children and reports the first missing one by name, and inflate creates the layout and
 * delegates to bind. The measurement item and symptom report item bindings also call bind, passing
 * in the root of their included header.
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
 * Binds the views of {@code rv_measurment_header.xml}.
 */
public final class RvMeasurmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  /**
   * Kept as a plain View, so a view of any type with ID divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private RvMeasurmentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge, @NonNull View divider, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMeasurmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and no attachment, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static RvMeasurmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_measurment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMeasurmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      // Lookups go in field order (badge, divider, title, subtitle), and that order decides which
      // ID the exception names when several are missing.
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The cast requires the header layout's top-level view to be a ConstraintLayout. Any other
      // root type throws ClassCastException here.
      return new RvMeasurmentHeaderBinding((ConstraintLayout) rootView, badge, divider, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
