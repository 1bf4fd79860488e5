/*
 * Binds one discount hint item: a CardView root with an indicator view and a hint text. inflate
 * inflates detached, attaches on request and delegates to bind. bind looks up indicator and then
 * hintText, and constructs the binding with the root passed as both rootView and card.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of rv_discount_hint, one discount hint of the product card.
 */
public final class RvDiscountHintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  /**
   * Typed only as View, so callers can use general view methods on it but need a cast for anything
   * specific to a subclass.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView hintText;

  private RvDiscountHintBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull View indicator, @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.card = card;
    this.indicator = indicator;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The only factory here. When attachToParent is true, parent must be non-null for the addView
   * call.
   */
  @NonNull
  public static RvDiscountHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_discount_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and fails with the id of the first one that is missing.
   */
  @NonNull
  public static RvDiscountHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Casting the root twice yields one object, so card and rootView always refer to the same
      // CardView.
      return new RvDiscountHintBinding((CardView) rootView, (CardView) rootView, indicator, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
