/*
 * Keeps eleven typed Providers, one for each of ProfileListViewModel's dependencies, in public
 * final fields. Unlike the cosmetic factories, the constructor parameters carry their generic
 * types, so a provider of the wrong type is rejected by the compiler rather than failing at use.
 * get() is never called here, so each dependency is obtained only when ProfileListFragment reads
 * it. Each field name is the dependency's name plus "Provider", so dispatchersProviderProvider is
 * the Provider of DispatchersProvider.
 */
package ru.jalsania.stolichki.presentation.profile_navigation;

import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Holds the providers of ProfileListViewModel's constructor arguments; ProfileListFragment builds
 * the view model from them.
 */
public final class ProfileListViewModel_AssistedFactory implements ProfileListViewModel.Factory {
  /**
   * Public and final, so readers get the same provider objects the factory was built with and
   * cannot swap them.
   */
  public final Provider<LocalNavigationHolder> navigationHolderProvider;
  public final Provider<AuthInteractor> authInteractorProvider;
  public final Provider<CardInteractor> cardInteractorProvider;
  public final Provider<UserProfileInteractor> userProfileInteractorProvider;
  public final Provider<OrderInteractor> orderInteractorProvider;
  public final Provider<ProductFilterInteractor> productFilterInteractorProvider;
  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider;
  public final Provider<MainTabsEventBus> mainTabsEventBusProvider;
  public final Provider<YandexMetricaController> yandexMetricaControllerProvider;
  public final Provider<ApplicationPreference> applicationPreferenceProvider;
  public final Provider<DispatchersProvider> dispatchersProviderProvider;

  public ProfileListViewModel_AssistedFactory(Provider<LocalNavigationHolder> navigationHolderProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<CardInteractor> cardInteractorProvider,
      Provider<UserProfileInteractor> userProfileInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductFilterInteractor> productFilterInteractorProvider,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider,
      Provider<MainTabsEventBus> mainTabsEventBusProvider,
      Provider<YandexMetricaController> yandexMetricaControllerProvider,
      Provider<ApplicationPreference> applicationPreferenceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    // Each argument goes into the field of the same name, in parameter order from
    // navigationHolderProvider to dispatchersProviderProvider.
    this.navigationHolderProvider = navigationHolderProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.productFilterInteractorProvider = productFilterInteractorProvider;
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.mainTabsEventBusProvider = mainTabsEventBusProvider;
    this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
    this.applicationPreferenceProvider = applicationPreferenceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }
}
