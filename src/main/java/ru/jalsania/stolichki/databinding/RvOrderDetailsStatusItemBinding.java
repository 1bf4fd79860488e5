/*
 * Binds the four child views of the rv_order_details_status_item layout under a ConstraintLayout
 * root. inflate creates the layout and passes its root to bind. bind finds divider, image,
 * status_tag and time in that order, then calls the private constructor. A missing view makes bind
 * throw a NullPointerException naming its id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * Holds the views of one status row of the order history (rv_order_details_status_item).
 */
public final class RvOrderDetailsStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so bind checks only that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView statusTag;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Called only from bind, once all four lookups have returned views.
   */
  private RvOrderDetailsStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull AppCompatImageView image, @NonNull AppCompatTextView statusTag, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.statusTag = statusTag;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOrderDetailsStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so the inflater returns the layout's root and not the
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.rv_order_details_status_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOrderDetailsStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id; if time is missing, the three earlier views are found and
    // the message names time.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.status_tag;
      AppCompatTextView statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }
      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RvOrderDetailsStatusItemBinding((ConstraintLayout) rootView, divider, image, statusTag, time);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
