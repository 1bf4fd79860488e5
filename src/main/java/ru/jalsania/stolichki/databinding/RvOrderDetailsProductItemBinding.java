/*
 * Inflates rv_order_details_product_item and collects thirteen required child views, a separator,
 * text views, an image and a check button, together with the ConstraintLayout root. inflate looks
 * each one up by its order_details_product_ ID in a fixed order and throws NullPointerException
 * naming the first one missing, so a binding returned from inflate has every field set. The public
 * constructor lets other code build a binding from views it already has, without those checks.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.CheckableImageButton;
import ru.jalsania.stolichki.R;

public final class RvOrderDetailsProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type under order_details_product_separator satisfies the
   * lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text5;

  /**
   * Fields follow their IDs one to one: text7 holds order_details_product_text7, text9 holds
   * order_details_product_text9, and so on.
   */
  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView text9;

  @NonNull
  public final AppCompatTextView text10;

  @NonNull
  public final AppCompatTextView text11;

  @NonNull
  public final AppCompatTextView text12;

  /**
   * CheckableImageButton implements Checkable, so callers can read or change its checked state
   * through isChecked and setChecked.
   */
  @NonNull
  public final CheckableImageButton checkButton;

  public RvOrderDetailsProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text5, @NonNull AppCompatTextView text7,
      @NonNull AppCompatTextView text9, @NonNull AppCompatTextView text10,
      @NonNull AppCompatTextView text11, @NonNull AppCompatTextView text12,
      @NonNull CheckableImageButton checkButton) {
    this.rootView = rootView;
    this.separator = separator;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.image = image;
    this.text5 = text5;
    this.text7 = text7;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.checkButton = checkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the root is never added to parent here, so the caller attaches
   * getRoot() where it belongs.
   */
  @NonNull
  public static RvOrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // When parent is non-null it supplies the layout params for the inflated root; with null, the
    // root's own layout_* attributes have no container to apply to.
    View rootView = inflater.inflate(R.layout.rv_order_details_product_item, parent, false);
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup that fails breaks out with id left at the ID just tried, and the code after the
    // block names that ID in the exception; the order here decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.order_details_product_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.order_details_product_text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.order_details_product_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.order_details_product_text5;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text7;
      AppCompatTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text9;
      AppCompatTextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text10;
      AppCompatTextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text11;
      AppCompatTextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.order_details_product_text12;
      AppCompatTextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      // Checked last, so a layout missing both text12 and the check button reports
      // order_details_product_text12.
      id = R.id.order_details_product_check_button;
      CheckableImageButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RvOrderDetailsProductItemBinding((ConstraintLayout) rootView, separator, text1,
          text2, text3, text4, image, text5, text7, text9, text10, text11, text12, checkButton);
    }
    // getResourceName gives the package:type/entry form of the ID, for example ending in
    // id/order_details_product_check_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
