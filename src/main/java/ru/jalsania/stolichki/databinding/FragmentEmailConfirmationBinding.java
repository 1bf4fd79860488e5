/*
 * Inflates the email confirmation layout, or wraps an inflated one, and exposes six of its views
 * as final fields: the address text, the input layout and its edit text, the confirm button, the
 * resend text and a progress bar. inflate always ends in bind. bind looks up each view by id in
 * order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, and it also needs the root to be a
 * LinearLayout.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_email_confirmation: the address, the code field in its layout, the
 * confirm button, the resend line and the progress bar.
 */
public final class FragmentEmailConfirmationBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView resendText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Private; bind is the only caller and supplies a non-null view for each argument.
   */
  private FragmentEmailConfirmationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emailText, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText editText, @NonNull AppCompatButton confirmButton, @NonNull AppCompatTextView resendText, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.confirmButton = confirmButton;
    this.resendText = resendText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case: with true, inflate would return parent, and bind
    // would search from the wrong root.
    View root = inflater.inflate(R.layout.fragment_email_confirmation, parent, false);
    // When attaching, parent must be non-null, or addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the view that was not found.
    missingId: {
      id = R.id.email_text;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The lookup searches the whole subtree below the root, so edit_text is found directly even
      // if it is nested inside input_layout.
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resend_text;
      AppCompatTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentEmailConfirmationBinding((LinearLayout) rootView, emailText, inputLayout, editText, confirmButton, resendText, progressBar);
    }
    // Only the first missing id in lookup order reaches the message, rendered as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
