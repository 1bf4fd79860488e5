/*
 * Collects the six child views of the order_details_header_item layout into final fields beside
 * the ConstraintLayout root: the order number and status texts, the button, the QR code card and
 * image, and the expiration text. Callers either use inflate, which builds the tree and then calls
 * bind, or call bind on a tree they already have. In both cases the object exists only if every
 * child was found.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.jalsania.stolichki.R;

/**
 * Holds the views of the order details header row (order_details_header_item).
 */
public final class OrderDetailsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderNumberText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView qrCodeCard;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final AppCompatTextView expirationText;

  private OrderDetailsHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView orderNumberText, @NonNull AppCompatTextView statusText, @NonNull MaterialButton button, @NonNull CardView qrCodeCard, @NonNull AppCompatImageView qrCodeImage, @NonNull AppCompatTextView expirationText) {
    this.rootView = rootView;
    this.orderNumberText = orderNumberText;
    this.statusText = statusText;
    this.button = button;
    this.qrCodeCard = qrCodeCard;
    this.qrCodeImage = qrCodeImage;
    this.expirationText = expirationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static OrderDetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsHeaderItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If order_number_text is found but
      // status_text is not, id is left at R.id.status_text and the labelled block is left before
      // any later id is tried.
      id = R.id.order_number_text;
      AppCompatTextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }
      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.qr_code_card;
      CardView qrCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCard == null) {
        break missingId;
      }
      id = R.id.qr_code_image;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }
      id = R.id.expiration_text;
      AppCompatTextView expirationText = ViewBindings.findChildViewById(rootView, id);
      if (expirationText == null) {
        break missingId;
      }
      // The cast needs the inflated root to be a ConstraintLayout, and it runs only after all six
      // children are found.
      return new OrderDetailsHeaderItemBinding((ConstraintLayout) rootView, orderNumberText, statusText, button, qrCodeCard, qrCodeImage, expirationText);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message ends in,
    // for example, id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
