/*
 * Binds a delay-time row whose FrameLayout root is exposed both privately and as containerFrame,
 * with one text child. bind finds that child under the ID delay_text and stores it in
 * labelDelayTitle, so the field name and the layout ID differ.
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
 * Binds the views of {@code rv_user_delay_time.xml}.
 */
public final class RvUserDelayTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, set from rootView in bind.
   */
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Looked up by R.id.delay_text, not by an ID matching this field's name; renaming that ID in the
   * layout means changing bind.
   */
  @NonNull
  public final TextView labelDelayTitle;

  private RvUserDelayTimeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFrame, @NonNull TextView labelDelayTitle) {
    this.rootView = rootView;
    this.containerFrame = containerFrame;
    this.labelDelayTitle = labelDelayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUserDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static RvUserDelayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_user_delay_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUserDelayTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing delay_text view is the only failure bind can report by ID.
      id = R.id.delay_text;
      TextView labelDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelDelayTitle == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new RvUserDelayTimeBinding((FrameLayout) rootView, (FrameLayout) rootView, labelDelayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
