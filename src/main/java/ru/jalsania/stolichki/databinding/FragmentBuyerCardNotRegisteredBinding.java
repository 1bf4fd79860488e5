/*
 * Binds fragment_buyer_card_not_registered from a root view the caller has already inflated, as no
 * inflate method is offered. bind looks up eight required children in a fixed order and builds the
 * binding only when every one is found. The first absent ID ends the lookups and is reported in a
 * NullPointerException. The root stays private behind getRoot, and the child views are public
 * final fields set once by the private constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_buyer_card_not_registered: the close bar, the agreement check box with its text, the registration and virtual card buttons, the two page links and the loading view.
 */
public final class FragmentBuyerCardNotRegisteredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Declared as AppCompatTextView, like backButton, unlike the two AppCompatButton fields; the
   * view under register_button must be a text view, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView registerButton;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final LoadingView loadingView;

  private FragmentBuyerCardNotRegisteredBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView textView, @NonNull AppCompatButton submitButton, @NonNull AppCompatButton continueButton, @NonNull AppCompatTextView registerButton, @NonNull AppCompatTextView backButton, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.checkbox = checkbox;
    this.textView = textView;
    this.submitButton = submitButton;
    this.continueButton = continueButton;
    this.registerButton = registerButton;
    this.backButton = backButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerCardNotRegisteredBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name the one that
    // failed.
    int id;
    // A null result breaks out at once, skipping the remaining lookups.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      AppCompatTextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast requires the root to be a FrameLayout.
      return new FragmentBuyerCardNotRegisteredBinding((FrameLayout) rootView, closeButton, checkbox, textView, submitButton, continueButton, registerButton, backButton, loadingView);
    }
    // For example, with close_button and checkbox present but text_view missing, the message names
    // text_view and the five later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
