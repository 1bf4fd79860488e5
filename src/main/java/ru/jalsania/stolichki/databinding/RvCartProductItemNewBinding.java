/*
 * Binds rv_cart_product_item_new, a LinearLayout row with nineteen children. They are an image and
 * text views for the product, an info image, an AddValueButtonNew with minus and plus images, a
 * favourite checkbox, a delete image, a sticker strip, a discount hint pager with its tab
 * indicator inside a nested layout, and three indicator images with a time-left text. inflate
 * builds the tree and calls bind, which resolves the ids one by one in field order and builds the
 * binding only once every child is present. Any single missing id aborts the whole binding with an
 * exception naming it.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.AddValueButtonNew;
import ru.jalsania.stolichki.widget.StickerScrollView;

public final class RvCartProductItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView info;

  /**
   * A custom AddValueButtonNew. bind's generic lookup casts to this type, so the view under
   * add_value must be of this class.
   */
  @NonNull
  public final AddValueButtonNew addValue;

  @NonNull
  public final AppCompatImageView typeMinus;

  @NonNull
  public final AppCompatImageView typePlus;

  @NonNull
  public final AppCompatCheckBox cbxFavorite;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final StickerScrollView stickerScrollView;

  /**
   * A LinearLayout inside the row, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout discountHintsLayout;

  /**
   * A TabLayout held beside discountHintsViewPager; this class only stores both and does not link
   * the two.
   */
  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ViewPager2 discountHintsViewPager;

  @NonNull
  public final AppCompatImageView isPrescriptionIndicator;

  @NonNull
  public final AppCompatImageView expiringDiscountIndicator;

  @NonNull
  public final AppCompatImageView isBestBeforeIndicator;

  @NonNull
  public final AppCompatTextView timeLeftText;

  /**
   * The constructor is private, so instances come only from bind, which has found all nineteen
   * arguments first.
   */
  private RvCartProductItemNewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView title, @NonNull AppCompatTextView price, @NonNull AppCompatTextView oldPrice, @NonNull AppCompatTextView hint, @NonNull AppCompatImageView info, @NonNull AddValueButtonNew addValue, @NonNull AppCompatImageView typeMinus, @NonNull AppCompatImageView typePlus, @NonNull AppCompatCheckBox cbxFavorite, @NonNull AppCompatImageView btnDelete, @NonNull StickerScrollView stickerScrollView, @NonNull LinearLayout discountHintsLayout, @NonNull TabLayout dotsIndicator, @NonNull ViewPager2 discountHintsViewPager, @NonNull AppCompatImageView isPrescriptionIndicator, @NonNull AppCompatImageView expiringDiscountIndicator, @NonNull AppCompatImageView isBestBeforeIndicator, @NonNull AppCompatTextView timeLeftText) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.price = price;
    this.oldPrice = oldPrice;
    this.hint = hint;
    this.info = info;
    this.addValue = addValue;
    this.typeMinus = typeMinus;
    this.typePlus = typePlus;
    this.cbxFavorite = cbxFavorite;
    this.btnDelete = btnDelete;
    this.stickerScrollView = stickerScrollView;
    this.discountHintsLayout = discountHintsLayout;
    this.dotsIndicator = dotsIndicator;
    this.discountHintsViewPager = discountHintsViewPager;
    this.isPrescriptionIndicator = isPrescriptionIndicator;
    this.expiringDiscountIndicator = expiringDiscountIndicator;
    this.isBestBeforeIndicator = isBestBeforeIndicator;
    this.timeLeftText = timeLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row's root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the return value is this row's root. Passing true
    // to the inflater would return parent instead of the row.
    View root = inflater.inflate(R.layout.rv_cart_product_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartProductItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one exit to the shared throw. Control cannot
    // fall off its end because the block finishes with a return.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // With nineteen lookups in sequence, a missing add_value after image through info were found
      // leaves id at R.id.add_value, and later ids are never searched.
      id = R.id.add_value;
      AddValueButtonNew addValue = ViewBindings.findChildViewById(rootView, id);
      if (addValue == null) {
        break missingId;
      }

      id = R.id.type_minus;
      AppCompatImageView typeMinus = ViewBindings.findChildViewById(rootView, id);
      if (typeMinus == null) {
        break missingId;
      }

      id = R.id.type_plus;
      AppCompatImageView typePlus = ViewBindings.findChildViewById(rootView, id);
      if (typePlus == null) {
        break missingId;
      }

      id = R.id.cbx_favorite;
      AppCompatCheckBox cbxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbxFavorite == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.sticker_scroll_view;
      StickerScrollView stickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickerScrollView == null) {
        break missingId;
      }

      // The lookup covers the whole tree under rootView, so children nested inside
      // discount_hints_layout are found the same way as direct children.
      id = R.id.discount_hints_layout;
      LinearLayout discountHintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountHintsLayout == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.discount_hints_view_pager;
      ViewPager2 discountHintsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (discountHintsViewPager == null) {
        break missingId;
      }

      id = R.id.is_prescription_indicator;
      AppCompatImageView isPrescriptionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (isPrescriptionIndicator == null) {
        break missingId;
      }

      id = R.id.expiring_discount_indicator;
      AppCompatImageView expiringDiscountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expiringDiscountIndicator == null) {
        break missingId;
      }

      id = R.id.is_best_before_indicator;
      AppCompatImageView isBestBeforeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (isBestBeforeIndicator == null) {
        break missingId;
      }

      // This is the last lookup; reaching its check means the eighteen earlier children were all
      // present.
      id = R.id.time_left_text;
      AppCompatTextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches field order. Swapping two of the
      // same type, such as two image views, would compile and bind the wrong views.
      return new RvCartProductItemNewBinding((LinearLayout) rootView, image, title, price, oldPrice, hint, info, addValue, typeMinus, typePlus, cbxFavorite, btnDelete, stickerScrollView, discountHintsLayout, dotsIndicator, discountHintsViewPager, isPrescriptionIndicator, expiringDiscountIndicator, isBestBeforeIndicator, timeLeftText);
    }
    // Runs only after a break; getResourceName turns id into its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
