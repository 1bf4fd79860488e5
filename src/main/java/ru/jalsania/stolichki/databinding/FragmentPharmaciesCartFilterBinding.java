/*
 * Binds the cart's pharmacy filter sheet, which has: a close button; an area row with its title,
 * city text and an image; four rows that each pair a LinearLayout with a SwitchCompat (metro
 * nearby, non-stop, open soon, all available); and a delivery title with a checkbox. inflate
 * creates the tree from R.layout.fragment_pharmacies_cart_filter, and bind then finds the fifteen
 * children by id in a fixed order. bind throws NullPointerException for the first one that is
 * absent. The object keeps only view references, and the switch and checkbox states live in the
 * views.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_pharmacies_cart_filter: the cart's pharmacy filter sheet with the city
 * row and the filter switches.
 */
public final class FragmentPharmaciesCartFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout areaRoot;

  @NonNull
  public final AppCompatTextView areaTitle;

  @NonNull
  public final AppCompatTextView city;

  /**
   * Despite the is- prefix this is an AppCompatImageView, not a checkable widget, so it has no
   * checked state to read.
   */
  @NonNull
  public final AppCompatImageView isCityMain;

  /**
   * This row container is found separately from isMetroNearby. The same row-plus-switch pairing
   * repeats for non-stop, open soon and all available, and each view is looked up from the root by
   * its own id.
   */
  @NonNull
  public final LinearLayout metroNearbyRoot;

  @NonNull
  public final SwitchCompat isMetroNearby;

  @NonNull
  public final LinearLayout nonStopRoot;

  @NonNull
  public final SwitchCompat isNonStop;

  @NonNull
  public final LinearLayout openSoonRoot;

  @NonNull
  public final SwitchCompat isOpenSoon;

  @NonNull
  public final LinearLayout allAvailableRoot;

  @NonNull
  public final SwitchCompat isAllAvailable;

  @NonNull
  public final AppCompatTextView productDeliveryTitle;

  /**
   * This is the only checkbox on the sheet; the other four toggles are SwitchCompat.
   */
  @NonNull
  public final AppCompatCheckBox productDeliveryCheckBox;

  /**
   * Parameters follow bind's lookup order. Only bind calls this constructor, after all fifteen
   * lookups succeed.
   */
  private FragmentPharmaciesCartFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull LinearLayout areaRoot, @NonNull AppCompatTextView areaTitle, @NonNull AppCompatTextView city, @NonNull AppCompatImageView isCityMain, @NonNull LinearLayout metroNearbyRoot, @NonNull SwitchCompat isMetroNearby, @NonNull LinearLayout nonStopRoot, @NonNull SwitchCompat isNonStop, @NonNull LinearLayout openSoonRoot, @NonNull SwitchCompat isOpenSoon, @NonNull LinearLayout allAvailableRoot, @NonNull SwitchCompat isAllAvailable, @NonNull AppCompatTextView productDeliveryTitle, @NonNull AppCompatCheckBox productDeliveryCheckBox) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.areaRoot = areaRoot;
    this.areaTitle = areaTitle;
    this.city = city;
    this.isCityMain = isCityMain;
    this.metroNearbyRoot = metroNearbyRoot;
    this.isMetroNearby = isMetroNearby;
    this.nonStopRoot = nonStopRoot;
    this.isNonStop = isNonStop;
    this.openSoonRoot = openSoonRoot;
    this.isOpenSoon = isOpenSoon;
    this.allAvailableRoot = allAvailableRoot;
    this.isAllAvailable = isAllAvailable;
    this.productDeliveryTitle = productDeliveryTitle;
    this.productDeliveryCheckBox = productDeliveryCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmaciesCartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmaciesCartFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not parent. The attach,
    // if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pharmacies_cart_filter, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmaciesCartFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id still holds the id just tried, so the message names the first missing view in
    // this order. For example, with no is_non_stop, the eight views before it were found and are
    // discarded.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.area_root;
      LinearLayout areaRoot = ViewBindings.findChildViewById(rootView, id);
      if (areaRoot == null) {
        break missingId;
      }

      id = R.id.area_title;
      AppCompatTextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.is_city_main;
      AppCompatImageView isCityMain = ViewBindings.findChildViewById(rootView, id);
      if (isCityMain == null) {
        break missingId;
      }

      id = R.id.metro_nearby_root;
      LinearLayout metroNearbyRoot = ViewBindings.findChildViewById(rootView, id);
      if (metroNearbyRoot == null) {
        break missingId;
      }

      id = R.id.is_metro_nearby;
      SwitchCompat isMetroNearby = ViewBindings.findChildViewById(rootView, id);
      if (isMetroNearby == null) {
        break missingId;
      }

      id = R.id.non_stop_root;
      LinearLayout nonStopRoot = ViewBindings.findChildViewById(rootView, id);
      if (nonStopRoot == null) {
        break missingId;
      }

      id = R.id.is_non_stop;
      SwitchCompat isNonStop = ViewBindings.findChildViewById(rootView, id);
      if (isNonStop == null) {
        break missingId;
      }

      id = R.id.open_soon_root;
      LinearLayout openSoonRoot = ViewBindings.findChildViewById(rootView, id);
      if (openSoonRoot == null) {
        break missingId;
      }

      id = R.id.is_open_soon;
      SwitchCompat isOpenSoon = ViewBindings.findChildViewById(rootView, id);
      if (isOpenSoon == null) {
        break missingId;
      }

      id = R.id.all_available_root;
      LinearLayout allAvailableRoot = ViewBindings.findChildViewById(rootView, id);
      if (allAvailableRoot == null) {
        break missingId;
      }

      id = R.id.is_all_available;
      SwitchCompat isAllAvailable = ViewBindings.findChildViewById(rootView, id);
      if (isAllAvailable == null) {
        break missingId;
      }

      id = R.id.product_delivery_title;
      AppCompatTextView productDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.product_delivery_check_box;
      AppCompatCheckBox productDeliveryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryCheckBox == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentPharmaciesCartFilterBinding((LinearLayout) rootView, closeButton, areaRoot, areaTitle, city, isCityMain, metroNearbyRoot, isMetroNearby, nonStopRoot, isNonStop, openSoonRoot, isOpenSoon, allAvailableRoot, isAllAvailable, productDeliveryTitle, productDeliveryCheckBox);
    }
    // Resolves the id to package:type/entry form for the message, and this branch always ends in
    // the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
