/*
 * Binds the rv_profile_feedback_item layout, a CardView root with three TextViews for title, body
 * and date. inflate creates the view, optionally attaches it to parent, and passes it to bind,
 * which does the lookups. The constructor is private, so every instance comes through bind.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvProfileFeedbackItemBinding implements ViewBinding {
  /**
   * Set from the same cast view as root, so getRoot() and the public root field are one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  private RvProfileFeedbackItemBinding(@NonNull CardView rootView, @NonNull CardView root, @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.root = root;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProfileFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProfileFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_profile_feedback_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProfileFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup; success returns inside the
    // block, so the lines after it run only on failure.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new RvProfileFeedbackItemBinding((CardView) rootView, (CardView) rootView, titleText, bodyText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
