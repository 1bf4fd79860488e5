/*
 * Builds a CaptchaViewModel on each create call. The Bundle goes through as the first constructor
 * argument, followed by one instance from each of the five providers in constructor order. The
 * constructor only stores the providers, so dependencies are resolved at create time, not at
 * injection time.
 */
package ru.jalsania.stolichki.ui.captcha;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CaptchaInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Assisted factory for CaptchaViewModel: the arguments come from CaptchaFragment, the rest from the providers.
 */
public final class CaptchaViewModel_AssistedFactory implements CaptchaViewModel.Factory {
  public final Provider<CaptchaInteractor> captchaInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<ConnectivityChecker> connectivityChecker;

  public final Provider<MessageController> messageController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public CaptchaViewModel_AssistedFactory(Provider<CaptchaInteractor> captchaInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<ConnectivityChecker> connectivityChecker,
      Provider<MessageController> messageController,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.captchaInteractor = captchaInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.connectivityChecker = connectivityChecker;
    this.messageController = messageController;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The bundle is passed on without being read here, so whatever happens with a null or empty
   * bundle happens inside the view model.
   */
  public CaptchaViewModel create(Bundle bundle) {
    return new CaptchaViewModel(bundle, captchaInteractor.get(), localNavigationHolder.get(),
        connectivityChecker.get(), messageController.get(), dispatchersProvider.get());
  }
}
