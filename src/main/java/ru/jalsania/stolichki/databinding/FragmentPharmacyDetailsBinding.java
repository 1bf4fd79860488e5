/*
 * Binds the pharmacy details screen. Its root LinearLayout holds address, station, schedule,
 * phone, call and prescriptions texts, a location pointer and a favourite image, and three
 * AppCompat buttons. bind finds each of these eleven children by id in a labelled block and breaks
 * out at the first null, reaching a throw that names the missing id. Otherwise it passes them,
 * with the root cast to LinearLayout, to the private constructor, so every public field of an
 * instance is non-null.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentPharmacyDetailsBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatImageView ivLocationPointer;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvStation;

  @NonNull
  public final AppCompatTextView tvSchedule;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView pharmacyHavePrescriptions;

  @NonNull
  public final AppCompatButton pharmacyPromotionsBtn;

  @NonNull
  public final AppCompatButton pharmacyProductsBtn;

  @NonNull
  public final AppCompatButton pharmacySelectBtn;

  /**
   * Private: bind is the sole caller, and the argument order here must match the order bind passes
   * them in.
   */
  private FragmentPharmacyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatImageView ivLocationPointer,
      @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatTextView tvStation,
      @NonNull AppCompatTextView tvSchedule,
      @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView pharmacyHavePrescriptions,
      @NonNull AppCompatButton pharmacyPromotionsBtn,
      @NonNull AppCompatButton pharmacyProductsBtn,
      @NonNull AppCompatButton pharmacySelectBtn) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.ivLocationPointer = ivLocationPointer;
    this.ivFavorite = ivFavorite;
    this.tvStation = tvStation;
    this.tvSchedule = tvSchedule;
    this.tvPhone = tvPhone;
    this.tvCall = tvCall;
    this.pharmacyHavePrescriptions = pharmacyHavePrescriptions;
    this.pharmacyPromotionsBtn = pharmacyPromotionsBtn;
    this.pharmacyProductsBtn = pharmacyProductsBtn;
    this.pharmacySelectBtn = pharmacySelectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it is the id that came back null.
    int id;
    // A break skips the return at the end of the block and lands on the lines that build the error
    // message.
    missingId: {
      id = R.id.tv_address;
      // findChildViewById does not match rootView itself, only views beneath it; a match of the
      // wrong class fails the assignment's cast with ClassCastException.
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.iv_location_pointer;
      AppCompatImageView ivLocationPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPointer == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      AppCompatTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.pharmacy_have_prescriptions;
      AppCompatTextView pharmacyHavePrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyHavePrescriptions == null) {
        break missingId;
      }

      id = R.id.pharmacy_promotions_btn;
      AppCompatButton pharmacyPromotionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPromotionsBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_products_btn;
      AppCompatButton pharmacyProductsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyProductsBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_select_btn;
      AppCompatButton pharmacySelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySelectBtn == null) {
        break missingId;
      }

      // All eleven lookups succeeded; a root that is not a LinearLayout fails this cast.
      return new FragmentPharmacyDetailsBinding((LinearLayout) rootView, tvAddress, ivLocationPointer, ivFavorite, tvStation, tvSchedule, tvPhone, tvCall, pharmacyHavePrescriptions, pharmacyPromotionsBtn, pharmacyProductsBtn, pharmacySelectBtn);
    }
    // Turns the int id into its package:type/entry name. If tv_call is the first missing view, the
    // message ends in id/tv_call and the four views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
