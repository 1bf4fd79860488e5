/*
 * Wraps an inflated buyer card profile form, giving typed references to fifteen views under a
 * FrameLayout root. The views are a back button, four text fields, three LinearLayout rows each
 * paired with a text view, an agreement check box with its link text, a continue button and a
 * loading view. bind is the only way to get an instance. It resolves the fifteen ids one after
 * another and either builds the binding or throws for the first id it does not find. The class
 * holds no logic beyond these lookups.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_buyer_card_user_profile_registration: the back button, the card holder's name, surname, middle name and email fields, the birthday, gender and city rows, the agreement check box, the continue button and the loading view.
 */
public final class FragmentBuyerCardUserProfileRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatEditText middleNameEditText;

  @NonNull
  public final AppCompatEditText emailEditText;

  /**
   * Typed as LinearLayout despite its name, so only View and LinearLayout methods are available
   * through it; the same holds for genderButton and cityButton.
   */
  @NonNull
  public final LinearLayout birthdayButton;

  @NonNull
  public final AppCompatTextView birthdayText;

  @NonNull
  public final LinearLayout genderButton;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final LinearLayout cityButton;

  @NonNull
  public final AppCompatTextView cityText;

  /**
   * The check box and agreementLink are separate views, so this class ties no state of one to the
   * other.
   */
  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final AppCompatTextView agreementLink;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Parameters follow the order in which bind looks the views up. Several share a type: four
   * AppCompatEditText, four AppCompatTextView and three LinearLayout. Two arguments of the same
   * type passed in swapped places would still compile but wire the wrong views to the fields.
   */
  private FragmentBuyerCardUserProfileRegistrationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText lastNameEditText, @NonNull AppCompatEditText firstNameEditText, @NonNull AppCompatEditText middleNameEditText, @NonNull AppCompatEditText emailEditText, @NonNull LinearLayout birthdayButton, @NonNull AppCompatTextView birthdayText, @NonNull LinearLayout genderButton, @NonNull AppCompatTextView genderText, @NonNull LinearLayout cityButton, @NonNull AppCompatTextView cityText, @NonNull AppCompatCheckBox agreementCheckBox, @NonNull AppCompatTextView agreementLink, @NonNull AppCompatButton continueButton, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.lastNameEditText = lastNameEditText;
    this.firstNameEditText = firstNameEditText;
    this.middleNameEditText = middleNameEditText;
    this.emailEditText = emailEditText;
    this.birthdayButton = birthdayButton;
    this.birthdayText = birthdayText;
    this.genderButton = genderButton;
    this.genderText = genderText;
    this.cityButton = cityButton;
    this.cityText = cityText;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLink = agreementLink;
    this.continueButton = continueButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerCardUserProfileRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id holds the one
    // that failed. Lookups after it are never tried, so only the first missing view is reported.
    // For example, a layout lacking both gender_button and city_button reports only gender_button.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      AppCompatEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      AppCompatEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.middle_name_edit_text;
      AppCompatEditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.birthday_button;
      LinearLayout birthdayButton = ViewBindings.findChildViewById(rootView, id);
      if (birthdayButton == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      AppCompatTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.gender_button;
      LinearLayout genderButton = ViewBindings.findChildViewById(rootView, id);
      if (genderButton == null) {
        break missingId;
      }

      id = R.id.gender_text;
      AppCompatTextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.city_button;
      LinearLayout cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.city_text;
      AppCompatTextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.agreement_check_box;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreement_link;
      AppCompatTextView agreementLink = ViewBindings.findChildViewById(rootView, id);
      if (agreementLink == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The FrameLayout cast comes last,
      // so a root of another type throws ClassCastException instead of the missing-id message.
      return new FragmentBuyerCardUserProfileRegistrationBinding((FrameLayout) rootView, backButton, lastNameEditText, firstNameEditText, middleNameEditText, emailEditText, birthdayButton, birthdayText, genderButton, genderText, cityButton, cityText, agreementCheckBox, agreementLink, continueButton, loadingView);
    }
    // getResourceName gives the package:type/entry form. It throws Resources.NotFoundException for
    // an id that is not a known resource, and that exception would replace the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the @NonNull fields are never left null: a binding is either complete or
    // not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
