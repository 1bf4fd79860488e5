/*
 * Wraps an already inflated buyer card registration layout and gives typed, final references to
 * five of its views and to its FrameLayout root. Callers inflate the layout themselves and pass
 * its root to bind. bind looks each id up once, in a fixed order. It either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_buyer_card_registration: the back button, the card's bar code and pin code fields, the save button and the loading view.
 */
public final class FragmentBuyerCardRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText barCodeInput;

  @NonNull
  public final AppCompatEditText pinCodeInput;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final LoadingView loadingView;

  private FragmentBuyerCardRegistrationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText barCodeInput, @NonNull AppCompatEditText pinCodeInput, @NonNull AppCompatButton saveButton, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barCodeInput = barCodeInput;
    this.pinCodeInput = pinCodeInput;
    this.saveButton = saveButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerCardRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels and variables are kept apart. id is declared outside the block so the
    // code after it still knows which lookup failed.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bar_code_input;
      AppCompatEditText barCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (barCodeInput == null) {
        break missingId;
      }

      id = R.id.pin_code_input;
      AppCompatEditText pinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException, not with the missing-id message.
      return new FragmentBuyerCardRegistrationBinding((FrameLayout) rootView, backButton, barCodeInput, pinCodeInput, saveButton, loadingView);
    }
    // Reached only by a break. getResourceName turns the id into its package:type/entry name, so a
    // missing back button gives a name ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
