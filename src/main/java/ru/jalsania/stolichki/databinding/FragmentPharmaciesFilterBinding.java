/*
 * Holds typed references to the views of the pharmacies filter screen: a back image, the city
 * title and value, three caption and checkbox pairs, and the clear and apply texts. The static
 * bind looks up all eleven children by id in a fixed order and stops at the first lookup that
 * returns null, throwing with that view's resource name. When every lookup succeeds it casts the
 * root to LinearLayout and hands everything to the private constructor, so an instance never holds
 * a null reference.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentPharmaciesFilterBinding implements ViewBinding {
  /**
   * The same object that bind received, kept private and exposed only through getRoot as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView tvCityTitle;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView actvTwentyFourHours;

  @NonNull
  public final AppCompatCheckBox cbTwentyFourHours;

  @NonNull
  public final AppCompatTextView actvWorkingFewTime;

  @NonNull
  public final AppCompatCheckBox cbWorkingFewTime;

  @NonNull
  public final AppCompatTextView actvNearMetro;

  @NonNull
  public final AppCompatCheckBox cbNearMetro;

  @NonNull
  public final AppCompatTextView clearFilterButton;

  @NonNull
  public final AppCompatTextView tvApply;

  /**
   * Private, so bind is the only way to create an instance; it assigns the references as given and
   * checks nothing itself.
   */
  private FragmentPharmaciesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView tvCityTitle,
      @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView actvTwentyFourHours,
      @NonNull AppCompatCheckBox cbTwentyFourHours,
      @NonNull AppCompatTextView actvWorkingFewTime,
      @NonNull AppCompatCheckBox cbWorkingFewTime,
      @NonNull AppCompatTextView actvNearMetro,
      @NonNull AppCompatCheckBox cbNearMetro,
      @NonNull AppCompatTextView clearFilterButton,
      @NonNull AppCompatTextView tvApply) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvCityTitle = tvCityTitle;
    this.tvCity = tvCity;
    this.actvTwentyFourHours = actvTwentyFourHours;
    this.cbTwentyFourHours = cbTwentyFourHours;
    this.actvWorkingFewTime = actvWorkingFewTime;
    this.cbWorkingFewTime = cbWorkingFewTime;
    this.actvNearMetro = actvNearMetro;
    this.cbNearMetro = cbNearMetro;
    this.clearFilterButton = clearFilterButton;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmaciesFilterBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup fails it still holds the failing id for the
    // message after the block.
    int id;
    // A null result breaks out of this labelled block, skipping the return and reaching the throw;
    // the label and the String variable below share a name but sit in separate Java namespaces, so
    // they do not clash.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // by this assignment, so a view with this id but another class throws ClassCastException
      // instead of taking the null path.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      AppCompatTextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.actv_twenty_four_hours;
      AppCompatTextView actvTwentyFourHours = ViewBindings.findChildViewById(rootView, id);
      if (actvTwentyFourHours == null) {
        break missingId;
      }

      id = R.id.cb_twenty_four_hours;
      AppCompatCheckBox cbTwentyFourHours = ViewBindings.findChildViewById(rootView, id);
      if (cbTwentyFourHours == null) {
        break missingId;
      }

      id = R.id.actv_working_few_time;
      AppCompatTextView actvWorkingFewTime = ViewBindings.findChildViewById(rootView, id);
      if (actvWorkingFewTime == null) {
        break missingId;
      }

      id = R.id.cb_working_few_time;
      AppCompatCheckBox cbWorkingFewTime = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkingFewTime == null) {
        break missingId;
      }

      id = R.id.actv_near_metro;
      AppCompatTextView actvNearMetro = ViewBindings.findChildViewById(rootView, id);
      if (actvNearMetro == null) {
        break missingId;
      }

      id = R.id.cb_near_metro;
      AppCompatCheckBox cbNearMetro = ViewBindings.findChildViewById(rootView, id);
      if (cbNearMetro == null) {
        break missingId;
      }

      id = R.id.clear_filter_button;
      AppCompatTextView clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentPharmaciesFilterBinding((LinearLayout) rootView, btnBack, tvCityTitle, tvCity, actvTwentyFourHours, cbTwentyFourHours, actvWorkingFewTime, cbWorkingFewTime, actvNearMetro, cbNearMetro, clearFilterButton, tvApply);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_apply gives a message
    // ending in id/tv_apply; only the first missing view is reported because the lookups stop
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
