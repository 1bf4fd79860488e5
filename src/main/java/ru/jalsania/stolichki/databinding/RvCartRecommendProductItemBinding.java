/*
 * Gives typed access to the fourteen child views of the rv_cart_recommend_product_item layout, so
 * callers use final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only after all of them are found, so every instance holds all fourteen
 * views. If any lookup comes back null, bind throws a NullPointerException naming that id and
 * returns no partial binding. getRoot returns the same ConstraintLayout the children were found
 * under.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.AddValueButtonNew;
import ru.jalsania.stolichki.widget.StickerScrollView;

public final class RvCartRecommendProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView badPriceText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView pkuText;

  @NonNull
  public final AppCompatTextView promoBadgeText;

  @NonNull
  public final AppCompatTextView promoText;

  @NonNull
  public final AppCompatImageView promoIcon;

  @NonNull
  public final AppCompatCheckBox favoriteButton;

  @NonNull
  public final StickerScrollView stickerScrollView;

  /**
   * Declared as a plain View, so bind checks only that a view with this id exists, not its class;
   * for the narrower fields, a view with the right id but another class fails with
   * ClassCastException at assignment in bind.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final AddValueButtonNew addValueButton;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private RvCartRecommendProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView oldPriceText, @NonNull AppCompatTextView badPriceText, @NonNull AppCompatTextView stockText, @NonNull AppCompatTextView pkuText, @NonNull AppCompatTextView promoBadgeText, @NonNull AppCompatTextView promoText, @NonNull AppCompatImageView promoIcon, @NonNull AppCompatCheckBox favoriteButton, @NonNull StickerScrollView stickerScrollView, @NonNull View anchorView, @NonNull AddValueButtonNew addValueButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.badPriceText = badPriceText;
    this.stockText = stockText;
    this.pkuText = pkuText;
    this.promoBadgeText = promoBadgeText;
    this.promoText = promoText;
    this.promoIcon = promoIcon;
    this.favoriteButton = favoriteButton;
    this.stickerScrollView = stickerScrollView;
    this.anchorView = anchorView;
    this.addValueButton = addValueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartRecommendProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from the root's
    // layout_* attributes, and the new view is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartRecommendProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching is left to
    // addView below, because inflating with attachToRoot true would return the parent instead of
    // the layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.rv_cart_recommend_product_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartRecommendProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the
    // view that was missing. For example, if stock_text is absent, the five earlier lookups
    // succeed and the throw below reports R.id.stock_text.
    missingId: {
      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      AppCompatTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.bad_price_text;
      AppCompatTextView badPriceText = ViewBindings.findChildViewById(rootView, id);
      if (badPriceText == null) {
        break missingId;
      }

      id = R.id.stock_text;
      AppCompatTextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.pku_text;
      AppCompatTextView pkuText = ViewBindings.findChildViewById(rootView, id);
      if (pkuText == null) {
        break missingId;
      }

      id = R.id.promo_badge_text;
      AppCompatTextView promoBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (promoBadgeText == null) {
        break missingId;
      }

      id = R.id.promo_text;
      AppCompatTextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.promo_icon;
      AppCompatImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatCheckBox favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.sticker_scroll_view;
      StickerScrollView stickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickerScrollView == null) {
        break missingId;
      }

      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.add_value_button;
      AddValueButtonNew addValueButton = ViewBindings.findChildViewById(rootView, id);
      if (addValueButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new RvCartRecommendProductItemBinding((ConstraintLayout) rootView, productImage, titleText, priceText, oldPriceText, badPriceText, stockText, pkuText, promoBadgeText, promoText, promoIcon, favoriteButton, stickerScrollView, anchorView, addValueButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/stock_text rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
