/*
 * Inflates rv_pharmacy_cart_list_item and binds a ConstraintLayout root with nine text views and
 * one image. inflate looks up thirteen child IDs in a fixed order, mixing pharmacy_cart_item_ and
 * pharmacy_search_item_ IDs, and throws NullPointerException naming the first one missing. The
 * button, card and layout views must be present for inflate to succeed, though the binding keeps
 * fields only for the other ten.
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
import ru.jalsania.stolichki.R;

public final class RvPharmacyCartListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * text1 holds pharmacy_search_item_address; text2 to text5 hold pharmacy_cart_item_status,
   * _price, _delivery and _get_price; text6 to text9 hold pharmacy_search_item_metro, _name,
   * _phone and _schedule.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView text8;

  /**
   * Holds the view with ID pharmacy_cart_item_image.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text9;

  /**
   * Public, so a binding can be built from views already at hand without the lookups in inflate.
   */
  public RvPharmacyCartListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull AppCompatTextView text6,
      @NonNull AppCompatTextView text7, @NonNull AppCompatTextView text8,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text9) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.image = image;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPharmacyCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout params and the caller attaches
    // getRoot() itself.
    View rootView = inflater.inflate(R.layout.rv_pharmacy_cart_list_item, parent, false);
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: if both this view and
      // pharmacy_search_item_card are missing, the message names pharmacy_cart_item_button.
      id = R.id.pharmacy_cart_item_button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_address;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.pharmacy_cart_item_status;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.pharmacy_cart_item_price;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.pharmacy_cart_item_delivery;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.pharmacy_cart_item_get_price;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_metro;
      AppCompatTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_name;
      AppCompatTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_phone;
      AppCompatTextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.pharmacy_cart_item_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_schedule;
      AppCompatTextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RvPharmacyCartListItemBinding((ConstraintLayout) rootView, text1, text2, text3,
          text4, text5, text6, text7, text8, image, text9);
    }
    // getResourceName turns the ID held in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
