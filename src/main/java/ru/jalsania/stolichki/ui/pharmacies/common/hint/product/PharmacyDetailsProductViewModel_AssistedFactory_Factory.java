/*
 * Dagger factory for the assisted factory of the pharmacy product details view model. It keeps
 * seven dependency providers from construction, and get forwards all of them unchanged, in the
 * same order, to a new PharmacyDetailsProductViewModel_AssistedFactory. The static create method
 * is a second route to the same constructor for code that holds the providers.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Dagger factory that creates a fresh PharmacyDetailsProductViewModel_AssistedFactory on every get
 * call over the providers it was built with; nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyDetailsProductViewModel_AssistedFactory_Factory implements Factory<PharmacyDetailsProductViewModel_AssistedFactory> {
  /**
   * The seven provider fields are final and assigned only in the constructor, so every get call on
   * one factory forwards exactly the same provider objects.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<PharmacyInteractor> pharmacyInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<YandexMetricaController> yandexMetricaControllerProvider;

  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  /**
   * Parameter order matches the field order and the argument order used by get and create, so all
   * three stay aligned.
   */
  public PharmacyDetailsProductViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<CartInteractor> cartInteractorProvider, Provider<PharmacyInteractor> pharmacyInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<MessageController> messageControllerProvider,
      Provider<YandexMetricaController> yandexMetricaControllerProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.pharmacyInteractorProvider = pharmacyInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
  }

  @Override
  public PharmacyDetailsProductViewModel_AssistedFactory get() {
    // No provider's get is called here, so building the assisted factory resolves no dependency;
    // it receives the providers themselves. Arguments are positional, but each has a distinct
    // Provider type, so swapping two of them would fail to compile rather than inject the wrong
    // object.
    return new PharmacyDetailsProductViewModel_AssistedFactory(dispatchersProvider, cartInteractorProvider, pharmacyInteractorProvider, authInteractorProvider, messageControllerProvider, yandexMetricaControllerProvider, localNavigationHolderProvider);
  }

  /**
   * Static alternative to the constructor that returns a new factory on every call; two create
   * calls with the same providers yield two distinct factories whose get methods build equivalent
   * assisted factories.
   */
  public static PharmacyDetailsProductViewModel_AssistedFactory_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<CartInteractor> cartInteractorProvider, Provider<PharmacyInteractor> pharmacyInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<MessageController> messageControllerProvider,
      Provider<YandexMetricaController> yandexMetricaControllerProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider) {
    return new PharmacyDetailsProductViewModel_AssistedFactory_Factory(dispatchersProvider, cartInteractorProvider, pharmacyInteractorProvider, authInteractorProvider, messageControllerProvider, yandexMetricaControllerProvider, localNavigationHolderProvider);
  }
}
