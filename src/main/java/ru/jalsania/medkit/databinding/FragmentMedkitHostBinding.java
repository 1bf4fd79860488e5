/*
 * Wraps the medkit host fragment layout: a ConstraintLayout root holding an image button, a title
 * text view and a FragmentContainerView. inflate builds the tree, and bind finds the three
 * children in that order. bind returns a binding that exposes them, or throws naming the first one
 * missing.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_medkit_host.xml}.
 */
public final class FragmentMedkitHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * A container view for child fragments; this class only exposes it and adds no fragment.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentMedkitHostBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageButton, @NonNull AppCompatTextView titleTextView, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.titleTextView = titleTextView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedkitHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedkitHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout root itself, so bind can cast
    // it. The manual addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medkit_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedkitHostBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with image_button and title_text_view but no fragment_container breaks out
    // on the third lookup, and the message names fragment_container.
    missingId: {
      id = R.id.image_button;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }
      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentMedkitHostBinding((ConstraintLayout) rootView, imageButton, titleTextView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
