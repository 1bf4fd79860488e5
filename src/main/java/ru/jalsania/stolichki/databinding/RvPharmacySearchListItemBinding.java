/*
 * Inflates rv_pharmacy_search_list_item and binds a ConstraintLayout root with five text views, an
 * image button and an image, all found by pharmacy_search_item_ IDs. inflate checks nine IDs in a
 * fixed order and throws NullPointerException naming the first one missing. The card and layout
 * views must be present for inflate to succeed, though the binding keeps no field for them.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvPharmacySearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * text1 holds pharmacy_search_item_address; text2, text3, text4 and text4S hold the metro, name,
   * phone and schedule IDs under the same prefix.
   */
  @NonNull
  public final AppCompatTextView text1;

  /**
   * Holds the view with ID pharmacy_search_item_favorite_button, which must be an
   * AppCompatImageButton or a subclass.
   */
  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text4S;

  /**
   * Public, so other code can build a binding from existing views without the presence checks in
   * inflate.
   */
  public RvPharmacySearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text1, @NonNull AppCompatImageButton button,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text4S) {
    this.rootView = rootView;
    this.text1 = text1;
    this.button = button;
    this.text2 = text2;
    this.text3 = text3;
    this.image = image;
    this.text4 = text4;
    this.text4S = text4S;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPharmacySearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout params and the caller must add
    // getRoot() to a container.
    View rootView = inflater.inflate(R.layout.rv_pharmacy_search_list_item, parent, false);
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.pharmacy_search_item_address;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Checked second, so if both this ID and pharmacy_search_item_layout are missing, the
      // message names pharmacy_search_item_card.
      id = R.id.pharmacy_search_item_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_favorite_button;
      AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_metro;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_name;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_phone;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.pharmacy_search_item_schedule;
      AppCompatTextView text4S = ViewBindings.findChildViewById(rootView, id);
      if (text4S == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RvPharmacySearchListItemBinding((ConstraintLayout) rootView, text1, button,
          text2, text3, image, text4, text4S);
    }
    // Builds the message from the resource name of whichever ID the lookups stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
