/*
 * Inflates rv_order_pharmacy_item_redesign, a CardView-rooted item, and binds six required
 * children: four TextViewWithButton views, one text view and one image. The field names do not
 * match the IDs, so the lookups in inflate are the only record of which view each field holds. A
 * missing child stops inflate with a NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.TextViewWithButton;

public final class RvOrderPharmacyItemRedesignBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the view with ID price_button; textButton2, textButton3 and textButton4 hold
   * delivery_button, bonus_button and discount_button.
   */
  @NonNull
  public final TextViewWithButton textButton1;

  /**
   * Holds the view with ID quantity_button, typed as AppCompatTextView rather than
   * TextViewWithButton.
   */
  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextViewWithButton textButton2;

  @NonNull
  public final TextViewWithButton textButton3;

  @NonNull
  public final TextViewWithButton textButton4;

  /**
   * Public, so callers can assemble a binding from existing views without the checks in inflate.
   */
  public RvOrderPharmacyItemRedesignBinding(@NonNull CardView rootView,
      @NonNull TextViewWithButton textButton1, @NonNull AppCompatTextView text,
      @NonNull AppCompatImageView image, @NonNull TextViewWithButton textButton2,
      @NonNull TextViewWithButton textButton3, @NonNull TextViewWithButton textButton4) {
    this.rootView = rootView;
    this.textButton1 = textButton1;
    this.text = text;
    this.image = image;
    this.textButton2 = textButton2;
    this.textButton3 = textButton3;
    this.textButton4 = textButton4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOrderPharmacyItemRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so the caller adds getRoot() to a container itself; parent only
    // supplies layout params.
    View rootView = inflater.inflate(R.layout.rv_order_pharmacy_item_redesign, parent, false);
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.price_button;
      TextViewWithButton textButton1 = ViewBindings.findChildViewById(rootView, id);
      if (textButton1 == null) {
        break missingId;
      }

      id = R.id.quantity_button;
      // The view under quantity_button must be an AppCompatTextView or a subclass; otherwise this
      // assignment throws ClassCastException.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.order_pharmacy_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.delivery_button;
      TextViewWithButton textButton2 = ViewBindings.findChildViewById(rootView, id);
      if (textButton2 == null) {
        break missingId;
      }

      id = R.id.bonus_button;
      TextViewWithButton textButton3 = ViewBindings.findChildViewById(rootView, id);
      if (textButton3 == null) {
        break missingId;
      }

      id = R.id.discount_button;
      TextViewWithButton textButton4 = ViewBindings.findChildViewById(rootView, id);
      if (textButton4 == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new RvOrderPharmacyItemRedesignBinding((CardView) rootView, textButton1, text, image,
          textButton2, textButton3, textButton4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
