package ru.jalsania.stolichki.ui.auth.login;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;

import ru.jalsania.stolichki.databinding.FragmentLoginNewBinding;
import ru.jalsania.stolichki.utils.AndroidUtils;

/**
 * Requests a new verification key when the view is enabled.
 */
public final class VerificationKeyClickListener implements View.OnClickListener {
  public final LoginNewFragment fragment;

  public final FragmentLoginNewBinding binding;

  public VerificationKeyClickListener(LoginNewFragment fragment, FragmentLoginNewBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    LoginNewFragment.Companion companion = LoginNewFragment.Companion;
    AtomicInteger counter = AndroidUtils.counter;
    LoginNewFragment fragment = this.fragment;
    // The keyboard is hidden on every click, even when the view is disabled.
    AndroidUtils.hideKeyboard(fragment.g0());
    if (view.isEnabled()) {
      // Clear any typed code first so it cannot be sent against the new key.
      binding.codeInput.setText("");
      LoginViewModel model = fragment.getViewModel();
      BuildersKt.c(model, null, null, new LoginViewModel$getVerificationKey$1(model, null), 3);
    }
  }
}
