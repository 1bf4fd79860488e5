package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one active-order list row. Every field is non-null once bind returns, because
 * bind throws before building an instance with a missing view.
 */
public final class RvOrderActiveItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView textNumber;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView text6;

  public RvOrderActiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text1, @NonNull RecyclerView list,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView textNumber,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull AppCompatImageView image, @NonNull CardView card,
      @NonNull AppCompatTextView text6) {
    this.rootView = rootView;
    this.text1 = text1;
    this.list = list;
    this.text2 = text2;
    this.textNumber = textNumber;
    this.text4 = text4;
    this.text5 = text5;
    this.image = image;
    this.card = card;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a row that is already inflated. rootView must be a ConstraintLayout. Otherwise the cast
   * at the end throws ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static RvOrderActiveItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in this fixed order. If several views are missing, the ID reported is the first
    // one in this sequence.
    missingId: {
      id = 2131363440;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363441;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363442;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131363482;
      AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = 2131363486;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131363487;
      // This view is required like the others: a layout without it makes bind throw, even though
      // the constructor never receives it.
      AppCompatTextView text4S = ViewBindings.findChildViewById(rootView, id);
      if (text4S == null) {
        break missingId;
      }

      id = 2131363494;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131363495;
      AppCompatTextView text5S = ViewBindings.findChildViewById(rootView, id);
      if (text5S == null) {
        break missingId;
      }

      id = 2131363510;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363511;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363515;
      AppCompatTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      return new RvOrderActiveItemBinding((ConstraintLayout) rootView, text1, list, text2,
          textNumber, text4, text5, image, card, text6);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name for the
    // message. If the ID is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
