/*
 * Collects five child views of layout_extend_order and its FrameLayout root into one holder of
 * final fields. inflate always goes through bind, which searches five ids in a fixed order. bind
 * stops at the first absent id and throws an exception carrying its resource name, or else builds
 * the instance.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * Holds the views of the order details pick-up extension row (layout_extend_order).
 */
public final class LayoutExtendOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView viewButton;

  private LayoutExtendOrderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView statusText, @NonNull ProgressBar progress, @NonNull AppCompatTextView viewButton) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.statusText = statusText;
    this.progress = progress;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach branch calls
    // addView on it. Inflating with attachToRoot false keeps the returned view as the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.layout_extend_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtendOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the constructor call and keeps the last id assigned. Example:
    // if container and icon exist but status_text does not, id ends as R.id.status_text, and
    // progress and view_button are never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.progress;
      // The view under this id must be a ProgressBar; a view of another class throws
      // ClassCastException here rather than taking the break.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.view_button;
      AppCompatTextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }
      // Only the root is cast without a prior lookup; any root other than a FrameLayout throws
      // ClassCastException.
      return new LayoutExtendOrderBinding((FrameLayout) rootView, container, icon, statusText, progress, viewButton);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
