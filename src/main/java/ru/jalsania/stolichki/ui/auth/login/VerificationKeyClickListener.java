/*
 * Click handler for the login screen's verification key button: it hides the soft keyboard on
 * every click, then asks the fragment's view model for a verification key only when the clicked
 * view is enabled.
 */
package ru.jalsania.stolichki.ui.auth.login;

import android.view.View;



import ru.jalsania.stolichki.databinding.FragmentLoginNewBinding;
import ru.jalsania.core.utils.AndroidUtils;

public final class VerificationKeyClickListener implements View.OnClickListener {
  public final LoginNewFragment fragment;

  public final FragmentLoginNewBinding binding;

  public VerificationKeyClickListener(LoginNewFragment fragment, FragmentLoginNewBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    LoginNewFragment fragment = this.fragment;
    AndroidUtils.INSTANCE.hideKeyboard(fragment.requireActivity());
    if (view.isEnabled()) {
      fragment.getViewModel().getVerificationKey();
    }
  }
}
