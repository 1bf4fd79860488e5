/*
 * Binds a feedback theme row: a LinearLayout root containing a CardView and a theme text view,
 * both found by id. inflate inflates detached, attaches on request and delegates to bind. bind
 * looks up card, then theme_text, and throws NullPointerException naming the first missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvFeedbackThemeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id card, not the root; getRoot returns the enclosing LinearLayout.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView themeText;

  private RvFeedbackThemeItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull AppCompatTextView themeText) {
    this.rootView = rootView;
    this.card = card;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFeedbackThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFeedbackThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.rv_feedback_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFeedbackThemeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.theme_text;
      AppCompatTextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      // Both children are found before the cast, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new RvFeedbackThemeItemBinding((LinearLayout) rootView, card, themeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
