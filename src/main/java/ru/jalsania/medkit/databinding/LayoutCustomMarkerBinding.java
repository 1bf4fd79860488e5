/*
 * Wraps the custom marker layout, a FrameLayout root holding one TextView under id text_view.
 * inflate passes the new root to bind. bind returns the binding when the text view exists and
 * throws naming text_view when it does not.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code layout_custom_marker.xml}.
 */
public final class LayoutCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain TextView; this class sets no text on it.
   */
  @NonNull
  public final TextView textView;

  private LayoutCustomMarkerBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the inflater return this layout's root. Attaching on request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id text_view is also used in other layouts, but the search is limited to the views
      // under this rootView.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      return new LayoutCustomMarkerBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
