/*
 * Carries providers for RegistrationViewModel's six dependencies as public final fields and
 * defines no create method, so the view model is constructed elsewhere from these fields. Each
 * provider is stored untouched, and nothing is obtained from it until a caller calls get().
 */
package ru.jalsania.stolichki.ui.auth.registration;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Holds providers for RegistrationViewModel's dependencies, named as RegistrationFragment reads
 * them.
 */
public final class RegistrationViewModel_AssistedFactory implements RegistrationViewModel.Factory {
  public final Provider<AuthInteractor> authInteractor;

  public final Provider<CardInteractor> cardInteractor;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<MessageController> messageController;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  /**
   * Stores the six providers as given. A null provider is kept and fails with NullPointerException
   * only when get() is called on it.
   */
  public RegistrationViewModel_AssistedFactory(
      Provider<AuthInteractor> authInteractor,
      Provider<CardInteractor> cardInteractor,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MessageController> messageController,
      Provider<YandexMetricaController> yandexMetricaController,
      Provider<LocalNavigationHolder> localNavigationHolder) {
    this.authInteractor = authInteractor;
    this.cardInteractor = cardInteractor;
    this.dispatchersProvider = dispatchersProvider;
    this.messageController = messageController;
    this.yandexMetricaController = yandexMetricaController;
    this.localNavigationHolder = localNavigationHolder;
  }
}
