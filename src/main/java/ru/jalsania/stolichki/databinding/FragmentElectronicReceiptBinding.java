/*
 * Inflates the electronic receipt layout, or wraps one the caller has already inflated, and
 * collects fourteen of its child views into final public fields that screen code reads. Both
 * inflate overloads end in bind. bind finds each view by id in declaration order and passes them
 * all to the private constructor, so an instance exists only once every view has been found. If a
 * lookup fails, bind stops at that view and throws a NullPointerException carrying its resource
 * name. The root itself must be a LinearLayout, or the final cast fails.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.radiogroup.TunnelRadioGroup;

/**
 * View binding of fragment_electronic_receipt: the back button, the card's settings (its number, the switch with its label, the phone and e-mail choice, the phone and the e-mail), the no-card view with its button, the save button and the progress bar.
 */
public final class FragmentElectronicReceiptBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed LinearLayout because bind casts the root
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final AppCompatTextView electronicReceiptCardNumber;

  @NonNull
  public final SwitchCompat electronicReceiptSwitch;

  @NonNull
  public final AppCompatTextView electronicReceiptSwitchLabel;

  /**
   * Typed as the app's own TunnelRadioGroup. If a view of another class sits under this id, the
   * assignment in bind throws ClassCastException, because the generic lookup result is cast to the
   * declared type there.
   */
  @NonNull
  public final TunnelRadioGroup electronicReceiptSendGroup;

  @NonNull
  public final AppCompatRadioButton electronicReceiptPhoneRadioButton;

  @NonNull
  public final AppCompatRadioButton electronicReceiptEmailRadioButton;

  @NonNull
  public final AppCompatTextView electronicReceiptPhone;

  @NonNull
  public final AppCompatTextView electronicReceiptEmail;

  @NonNull
  public final LinearLayout emptyResult;

  @NonNull
  public final AppCompatButton emptyResultButton;

  @NonNull
  public final AppCompatButton electronicReceiptSaveButton;

  @NonNull
  public final ContentLoadingProgressBar electronicReceiptLoadingProgressBar;

  /**
   * Private, so instances come only from bind, which passes nothing until each of the fourteen
   * lookups has returned a view.
   */
  private FragmentElectronicReceiptBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton, @NonNull LinearLayout mainView, @NonNull AppCompatTextView electronicReceiptCardNumber, @NonNull SwitchCompat electronicReceiptSwitch, @NonNull AppCompatTextView electronicReceiptSwitchLabel, @NonNull TunnelRadioGroup electronicReceiptSendGroup, @NonNull AppCompatRadioButton electronicReceiptPhoneRadioButton, @NonNull AppCompatRadioButton electronicReceiptEmailRadioButton, @NonNull AppCompatTextView electronicReceiptPhone, @NonNull AppCompatTextView electronicReceiptEmail, @NonNull LinearLayout emptyResult, @NonNull AppCompatButton emptyResultButton, @NonNull AppCompatButton electronicReceiptSaveButton, @NonNull ContentLoadingProgressBar electronicReceiptLoadingProgressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainView = mainView;
    this.electronicReceiptCardNumber = electronicReceiptCardNumber;
    this.electronicReceiptSwitch = electronicReceiptSwitch;
    this.electronicReceiptSwitchLabel = electronicReceiptSwitchLabel;
    this.electronicReceiptSendGroup = electronicReceiptSendGroup;
    this.electronicReceiptPhoneRadioButton = electronicReceiptPhoneRadioButton;
    this.electronicReceiptEmailRadioButton = electronicReceiptEmailRadioButton;
    this.electronicReceiptPhone = electronicReceiptPhone;
    this.electronicReceiptEmail = electronicReceiptEmail;
    this.emptyResult = emptyResult;
    this.emptyResultButton = emptyResultButton;
    this.electronicReceiptSaveButton = electronicReceiptSaveButton;
    this.electronicReceiptLoadingProgressBar = electronicReceiptLoadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent. The inflater then has no parent to build
   * layout params for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentElectronicReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronicReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Passing parent still lets the inflater create the
    // root's layout params. With true, inflate would return parent itself, and bind would search
    // from the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_electronic_receipt, parent, false);
    // A caller asking to attach must pass a non-null parent; with null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronicReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view being
    // sought, which the code after the block reports.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // in this sequence, starting with backButton.
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.electronicReceiptCardNumber;
      AppCompatTextView electronicReceiptCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptCardNumber == null) {
        break missingId;
      }

      id = R.id.electronicReceiptSwitch;
      SwitchCompat electronicReceiptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptSwitch == null) {
        break missingId;
      }

      id = R.id.electronicReceiptSwitchLabel;
      AppCompatTextView electronicReceiptSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptSwitchLabel == null) {
        break missingId;
      }

      id = R.id.electronicReceiptSendGroup;
      TunnelRadioGroup electronicReceiptSendGroup = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptSendGroup == null) {
        break missingId;
      }

      id = R.id.electronicReceiptPhoneRadioButton;
      AppCompatRadioButton electronicReceiptPhoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptPhoneRadioButton == null) {
        break missingId;
      }

      id = R.id.electronicReceiptEmailRadioButton;
      AppCompatRadioButton electronicReceiptEmailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptEmailRadioButton == null) {
        break missingId;
      }

      id = R.id.electronicReceiptPhone;
      AppCompatTextView electronicReceiptPhone = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptPhone == null) {
        break missingId;
      }

      id = R.id.electronicReceiptEmail;
      AppCompatTextView electronicReceiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptEmail == null) {
        break missingId;
      }

      id = R.id.emptyResult;
      LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.emptyResultButton;
      AppCompatButton emptyResultButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultButton == null) {
        break missingId;
      }

      id = R.id.electronicReceiptSaveButton;
      AppCompatButton electronicReceiptSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptSaveButton == null) {
        break missingId;
      }

      id = R.id.electronicReceiptLoadingProgressBar;
      ContentLoadingProgressBar electronicReceiptLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (electronicReceiptLoadingProgressBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the LinearLayout cast runs last, so a
      // missing child is reported before a wrong root type.
      return new FragmentElectronicReceiptBinding((LinearLayout) rootView, backButton, mainView, electronicReceiptCardNumber, electronicReceiptSwitch, electronicReceiptSwitchLabel, electronicReceiptSendGroup, electronicReceiptPhoneRadioButton, electronicReceiptEmailRadioButton, electronicReceiptPhone, electronicReceiptEmail, emptyResult, emptyResultButton, electronicReceiptSaveButton, electronicReceiptLoadingProgressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
