/*
 * Binds a small layout made of a LinearLayout root with one image view and one text view. inflate
 * creates the view tree and calls bind. bind checks the image first and then the text, and throws
 * with the missing view's resource name if either is absent.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code item_dialog_add_event.xml}.
 */
public final class ItemDialogAddEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDialogAddEventImageView;

  @NonNull
  public final TextView itemDialogAddEventTextView;

  /**
   * Reached only from bind, after both children were found, so neither field is null.
   */
  private ItemDialogAddEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDialogAddEventImageView, @NonNull TextView itemDialogAddEventTextView) {
    this.rootView = rootView;
    this.itemDialogAddEventImageView = itemDialogAddEventImageView;
    this.itemDialogAddEventTextView = itemDialogAddEventTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.item_dialog_add_event, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the ID of the view that was not found.
    missingId: {
      id = R.id.item_dialog_add_event_image_view;
      ImageView itemDialogAddEventImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogAddEventImageView == null) {
        break missingId;
      }
      id = R.id.item_dialog_add_event_text_view;
      TextView itemDialogAddEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogAddEventTextView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new ItemDialogAddEventBinding((LinearLayout) rootView, itemDialogAddEventImageView, itemDialogAddEventTextView);
    }
    // For example, if only the text view is missing, id has already moved on to
    // R.id.item_dialog_add_event_text_view, so that name, not the image's, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
