/*
 * Wraps the add-event dialog layout, whose root is a FrameLayout holding one RecyclerView. Either
 * inflate overload inflates the layout and hands its root to bind, which finds the RecyclerView
 * and then builds the binding or throws.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code dialog_fragment_add_event.xml}.
 */
public final class DialogFragmentAddEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dialogAddEventRecyclerView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DialogFragmentAddEventBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView dialogAddEventRecyclerView) {
    this.rootView = rootView;
    this.dialogAddEventRecyclerView = dialogAddEventRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new layout root, which bind needs, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddEventBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw below, with id still holding the id that was
    // just searched.
    missingId: {
      id = R.id.dialog_add_event_recycler_view;
      RecyclerView dialogAddEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddEventRecyclerView == null) {
        break missingId;
      }
      return new DialogFragmentAddEventBinding((FrameLayout) rootView, dialogAddEventRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
