/*
 * Wraps a fragment layout whose FrameLayout root includes the search toolbar layout under id
 * toolbar. bind finds that included view and delegates to LayoutBaseSearchToolbarBinding.bind, so
 * the toolbar field is a nested binding with its own typed views.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_base_search_toolbar.xml}.
 */
public final class FragmentBaseSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view; its fields reach the toolbar's buttons and edit
   * text.
   */
  @NonNull
  public final LayoutBaseSearchToolbarBinding toolbar;

  private FragmentBaseSearchToolbarBinding(@NonNull FrameLayout rootView, @NonNull LayoutBaseSearchToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because its children are resolved by the nested bind call, not
      // here.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming a missing toolbar child.
      // That exception leaves this method before the outer label is used.
      LayoutBaseSearchToolbarBinding toolbar = LayoutBaseSearchToolbarBinding.bind(toolbar_);
      return new FragmentBaseSearchToolbarBinding((FrameLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
