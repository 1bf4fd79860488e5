/*
 * Binds the orders filter sheet, which has these parts: a close button and the pharmacy text;
 * three radios for purchase status; five radios for the period (all, month, quarter, year,
 * flexible), with a title beside four of them; the flexible period row with its text and choice
 * view; and an apply button. inflate inflates R.layout.fragment_order_filter and passes the root
 * to bind, which checks all eighteen child ids in order. bind stops at the first missing id with a
 * NullPointerException naming it. Each radio is a separate field, and nothing in this class groups
 * them or keeps exactly one checked.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * The orders filter sheet: the pharmacy, the status radios, the period radios with their labels, the
 * flexible period row and the apply button.
 */
public final class FragmentOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView filterCloseButton;

  @NonNull
  public final AppCompatTextView filterPharmacyText;

  /**
   * This is the first of the three status radios. Which one is checked is read from the
   * RadioButton views themselves and is not stored in this binding.
   */
  @NonNull
  public final RadioButton filterRadioSortAll;

  @NonNull
  public final RadioButton filterRadioSortBought;

  @NonNull
  public final RadioButton filterRadioSortNotBought;

  @NonNull
  public final RadioButton filterRadioPeriodAll;

  /**
   * This is the text beside filterRadioPeriodAll. The all, month, quarter and year radios each
   * have such a separate title view, while the flexible option uses filterFlexPeriodText instead.
   */
  @NonNull
  public final AppCompatTextView filterPeriodAllTitle;

  @NonNull
  public final RadioButton filterRadioPeriodMonth;

  @NonNull
  public final AppCompatTextView filterPeriodMonthTitle;

  @NonNull
  public final RadioButton filterRadioPeriodQuarter;

  @NonNull
  public final AppCompatTextView filterPeriodQuarterTitle;

  @NonNull
  public final RadioButton filterRadioPeriodYear;

  @NonNull
  public final AppCompatTextView filterPeriodYearTitle;

  /**
   * This is the container of the flexible period row. filterRadioPeriodFlex, filterFlexPeriodText
   * and filterFlexPeriodChoiceButton are each looked up from the root by their own id, not through
   * this layout.
   */
  @NonNull
  public final LinearLayout filterFlexPeriodLayout;

  @NonNull
  public final RadioButton filterRadioPeriodFlex;

  @NonNull
  public final AppCompatTextView filterFlexPeriodText;

  /**
   * This field is typed as AppCompatTextView, not as a button widget, so only text-view methods
   * are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView filterFlexPeriodChoiceButton;

  @NonNull
  public final AppCompatButton filterApplyButton;

  /**
   * Takes the eighteen children in the same order bind finds them. Only bind calls it, so every
   * field is non-null after construction.
   */
  private FragmentOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView filterCloseButton, @NonNull AppCompatTextView filterPharmacyText, @NonNull RadioButton filterRadioSortAll, @NonNull RadioButton filterRadioSortBought, @NonNull RadioButton filterRadioSortNotBought, @NonNull RadioButton filterRadioPeriodAll, @NonNull AppCompatTextView filterPeriodAllTitle, @NonNull RadioButton filterRadioPeriodMonth, @NonNull AppCompatTextView filterPeriodMonthTitle, @NonNull RadioButton filterRadioPeriodQuarter, @NonNull AppCompatTextView filterPeriodQuarterTitle, @NonNull RadioButton filterRadioPeriodYear, @NonNull AppCompatTextView filterPeriodYearTitle, @NonNull LinearLayout filterFlexPeriodLayout, @NonNull RadioButton filterRadioPeriodFlex, @NonNull AppCompatTextView filterFlexPeriodText, @NonNull AppCompatTextView filterFlexPeriodChoiceButton, @NonNull AppCompatButton filterApplyButton) {
    this.rootView = rootView;
    this.filterCloseButton = filterCloseButton;
    this.filterPharmacyText = filterPharmacyText;
    this.filterRadioSortAll = filterRadioSortAll;
    this.filterRadioSortBought = filterRadioSortBought;
    this.filterRadioSortNotBought = filterRadioSortNotBought;
    this.filterRadioPeriodAll = filterRadioPeriodAll;
    this.filterPeriodAllTitle = filterPeriodAllTitle;
    this.filterRadioPeriodMonth = filterRadioPeriodMonth;
    this.filterPeriodMonthTitle = filterPeriodMonthTitle;
    this.filterRadioPeriodQuarter = filterRadioPeriodQuarter;
    this.filterPeriodQuarterTitle = filterPeriodQuarterTitle;
    this.filterRadioPeriodYear = filterRadioPeriodYear;
    this.filterPeriodYearTitle = filterPeriodYearTitle;
    this.filterFlexPeriodLayout = filterFlexPeriodLayout;
    this.filterRadioPeriodFlex = filterRadioPeriodFlex;
    this.filterFlexPeriodText = filterFlexPeriodText;
    this.filterFlexPeriodChoiceButton = filterFlexPeriodChoiceButton;
    this.filterApplyButton = filterApplyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root's XML layout_ attributes are not
    // applied and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout root itself, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the id that just failed. For example, if filter_radio_period_quarter
    // is missing, the nine views before it were found but are discarded, and the message names
    // that id.
    missingId: {
      id = R.id.filter_close_button;
      AppCompatImageView filterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseButton == null) {
        break missingId;
      }

      id = R.id.filter_pharmacy_text;
      AppCompatTextView filterPharmacyText = ViewBindings.findChildViewById(rootView, id);
      if (filterPharmacyText == null) {
        break missingId;
      }

      id = R.id.filter_radio_sort_all;
      RadioButton filterRadioSortAll = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioSortAll == null) {
        break missingId;
      }

      id = R.id.filter_radio_sort_bought;
      RadioButton filterRadioSortBought = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioSortBought == null) {
        break missingId;
      }

      id = R.id.filter_radio_sort_not_bought;
      RadioButton filterRadioSortNotBought = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioSortNotBought == null) {
        break missingId;
      }

      id = R.id.filter_radio_period_all;
      RadioButton filterRadioPeriodAll = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioPeriodAll == null) {
        break missingId;
      }

      id = R.id.filter_period_all_title;
      AppCompatTextView filterPeriodAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterPeriodAllTitle == null) {
        break missingId;
      }

      id = R.id.filter_radio_period_month;
      RadioButton filterRadioPeriodMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioPeriodMonth == null) {
        break missingId;
      }

      id = R.id.filter_period_month_title;
      AppCompatTextView filterPeriodMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterPeriodMonthTitle == null) {
        break missingId;
      }

      id = R.id.filter_radio_period_quarter;
      RadioButton filterRadioPeriodQuarter = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioPeriodQuarter == null) {
        break missingId;
      }

      id = R.id.filter_period_quarter_title;
      AppCompatTextView filterPeriodQuarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterPeriodQuarterTitle == null) {
        break missingId;
      }

      id = R.id.filter_radio_period_year;
      RadioButton filterRadioPeriodYear = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioPeriodYear == null) {
        break missingId;
      }

      id = R.id.filter_period_year_title;
      AppCompatTextView filterPeriodYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterPeriodYearTitle == null) {
        break missingId;
      }

      id = R.id.filter_flex_period_layout;
      LinearLayout filterFlexPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterFlexPeriodLayout == null) {
        break missingId;
      }

      // This lookup comes after the row layout's, so a layout that lacks both reports
      // filter_flex_period_layout first.
      id = R.id.filter_radio_period_flex;
      RadioButton filterRadioPeriodFlex = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioPeriodFlex == null) {
        break missingId;
      }

      id = R.id.filter_flex_period_text;
      AppCompatTextView filterFlexPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (filterFlexPeriodText == null) {
        break missingId;
      }

      id = R.id.filter_flex_period_choice_button;
      AppCompatTextView filterFlexPeriodChoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (filterFlexPeriodChoiceButton == null) {
        break missingId;
      }

      id = R.id.filter_apply_button;
      AppCompatButton filterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyButton == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentOrderFilterBinding((LinearLayout) rootView, filterCloseButton, filterPharmacyText, filterRadioSortAll, filterRadioSortBought, filterRadioSortNotBought, filterRadioPeriodAll, filterPeriodAllTitle, filterRadioPeriodMonth, filterPeriodMonthTitle, filterRadioPeriodQuarter, filterPeriodQuarterTitle, filterRadioPeriodYear, filterPeriodYearTitle, filterFlexPeriodLayout, filterRadioPeriodFlex, filterFlexPeriodText, filterFlexPeriodChoiceButton, filterApplyButton);
    }
    // Turns the numeric id into its package:type/entry name for the message, and this branch
    // always ends in the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
