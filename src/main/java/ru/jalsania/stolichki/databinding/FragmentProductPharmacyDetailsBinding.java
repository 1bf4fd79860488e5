/*
 * Holds typed references to the twenty-one children of a product-at-pharmacy details view plus its
 * LinearLayout root, so callers can set the address, phone, schedule, price, the three count-type
 * radio buttons and the cart button without their own lookups. bind builds the only instances: it
 * looks up each child by id in a fixed order inside a labeled block. The first lookup that comes
 * back null breaks out of the block to a single throw that names that id. When every lookup
 * succeeds, the block returns the new binding and the throw is never reached.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.AddValueCartIconButtonNew;

/**
 * Final and a ViewBinding, so getRoot hands back the view bind received; all child fields are
 * public and final, set once in the constructor.
 */
public final class FragmentProductPharmacyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final AppCompatTextView mapText;

  @NonNull
  public final AppCompatTextView callText;

  @NonNull
  public final AppCompatTextView productLinkText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView scheduleText;

  @NonNull
  public final AppCompatTextView metroText;

  @NonNull
  public final AppCompatTextView deliveryText;

  /**
   * Second AppCompatImageView besides favoriteButton; the two are told apart only by their ids.
   */
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productNameText;

  /**
   * The container and pkuText are found by separate lookups; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final LinearLayout pkuLayout;

  @NonNull
  public final AppCompatTextView pkuText;

  @NonNull
  public final LinearLayout countTypeLayout;

  /**
   * The three count-type radio buttons are found and stored separately; nothing here groups them
   * or ties their checked states together.
   */
  @NonNull
  public final AppCompatRadioButton fullPackButton;

  @NonNull
  public final AppCompatRadioButton unitButton;

  @NonNull
  public final AppCompatRadioButton badPartButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView validUntilText;

  @NonNull
  public final AppCompatTextView onlyBadText;

  @NonNull
  public final AddValueCartIconButtonNew cartButton;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentProductPharmacyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView favoriteButton,
      @NonNull AppCompatTextView mapText,
      @NonNull AppCompatTextView callText,
      @NonNull AppCompatTextView productLinkText,
      @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatTextView scheduleText,
      @NonNull AppCompatTextView metroText,
      @NonNull AppCompatTextView deliveryText,
      @NonNull AppCompatImageView productImage,
      @NonNull AppCompatTextView productNameText,
      @NonNull LinearLayout pkuLayout,
      @NonNull AppCompatTextView pkuText,
      @NonNull LinearLayout countTypeLayout,
      @NonNull AppCompatRadioButton fullPackButton,
      @NonNull AppCompatRadioButton unitButton,
      @NonNull AppCompatRadioButton badPartButton,
      @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView validUntilText,
      @NonNull AppCompatTextView onlyBadText,
      @NonNull AddValueCartIconButtonNew cartButton) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.mapText = mapText;
    this.callText = callText;
    this.productLinkText = productLinkText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.scheduleText = scheduleText;
    this.metroText = metroText;
    this.deliveryText = deliveryText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.pkuLayout = pkuLayout;
    this.pkuText = pkuText;
    this.countTypeLayout = countTypeLayout;
    this.fullPackButton = fullPackButton;
    this.unitButton = unitButton;
    this.badPartButton = badPartButton;
    this.priceText = priceText;
    this.validUntilText = validUntilText;
    this.onlyBadText = onlyBadText;
    this.cartButton = cartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProductPharmacyDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which is what the code after the block reports.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the remaining lookups and the
    // return, and lands on the throw below. This keeps one throw for all twenty-one checks instead
    // of one per view.
    missingId: {
      id = R.id.favorite_button;
      // If favorite_button is absent, the break happens here with id still equal to
      // R.id.favorite_button, and none of the later views are looked up.
      AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.map_text;
      AppCompatTextView mapText = ViewBindings.findChildViewById(rootView, id);
      if (mapText == null) {
        break missingId;
      }

      id = R.id.call_text;
      AppCompatTextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.product_link_text;
      AppCompatTextView productLinkText = ViewBindings.findChildViewById(rootView, id);
      if (productLinkText == null) {
        break missingId;
      }

      id = R.id.address_text;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      AppCompatTextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.metro_text;
      AppCompatTextView metroText = ViewBindings.findChildViewById(rootView, id);
      if (metroText == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      AppCompatTextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.pku_layout;
      LinearLayout pkuLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkuLayout == null) {
        break missingId;
      }

      id = R.id.pku_text;
      AppCompatTextView pkuText = ViewBindings.findChildViewById(rootView, id);
      if (pkuText == null) {
        break missingId;
      }

      id = R.id.count_type_layout;
      LinearLayout countTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countTypeLayout == null) {
        break missingId;
      }

      id = R.id.full_pack_button;
      AppCompatRadioButton fullPackButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPackButton == null) {
        break missingId;
      }

      id = R.id.unit_button;
      AppCompatRadioButton unitButton = ViewBindings.findChildViewById(rootView, id);
      if (unitButton == null) {
        break missingId;
      }

      id = R.id.bad_part_button;
      AppCompatRadioButton badPartButton = ViewBindings.findChildViewById(rootView, id);
      if (badPartButton == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.valid_until_text;
      AppCompatTextView validUntilText = ViewBindings.findChildViewById(rootView, id);
      if (validUntilText == null) {
        break missingId;
      }

      id = R.id.only_bad_text;
      AppCompatTextView onlyBadText = ViewBindings.findChildViewById(rootView, id);
      if (onlyBadText == null) {
        break missingId;
      }

      id = R.id.cart_button;
      // findChildViewById is generic, so the view is cast to AddValueCartIconButtonNew on
      // assignment; a different view type under cart_button throws ClassCastException here rather
      // than being reported as missing.
      AddValueCartIconButtonNew cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast requires the layout root itself to be
      // a LinearLayout.
      return new FragmentProductPharmacyDetailsBinding((LinearLayout) rootView, favoriteButton, mapText, callText, productLinkText, addressText, phoneText, scheduleText, metroText, deliveryText, productImage, productNameText, pkuLayout, pkuText, countTypeLayout, fullPackButton, unitButton, badPartButton, priceText, validUntilText, onlyBadText, cartButton);
    }
    // Only reached through a break, so id is the last id assigned, the one that came back null;
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
