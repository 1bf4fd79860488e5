/*
 * Supplies CitySelectionViewModel_AssistedFactory to the injection graph. The constructor stores
 * eight providers for the city and user profile interactors, the product and pharmacy filters, the
 * main tabs event bus, feature preferences, local navigation and coroutine dispatchers, and get()
 * hands all eight to a new assisted factory. The providers themselves are passed on, not their
 * values, so get() resolves none of these dependencies.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.prefs.MainFeaturePrefs;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectionViewModel_AssistedFactory_Factory implements Factory<CitySelectionViewModel_AssistedFactory> {
  /**
   * Each provider field is set once in the constructor and only read in get(), which passes the
   * eight on in the same order as they are declared.
   */
  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<UserProfileInteractor> userProfileInteractorProvider;

  private final Provider<ProductFilterInteractor> productFilterInteractorProvider;

  private final Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider;

  private final Provider<MainTabsEventBus> mainTabsEventBusProvider;

  private final Provider<MainFeaturePrefs> mainFeaturePrefsProvider;

  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Takes the providers in the order the assisted factory's constructor expects; because each
   * Provider has a different type argument, passing them in another order would not compile.
   */
  public CitySelectionViewModel_AssistedFactory_Factory(
      Provider<CityInteractor> cityInteractorProvider,
      Provider<UserProfileInteractor> userProfileInteractorProvider,
      Provider<ProductFilterInteractor> productFilterInteractorProvider,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider,
      Provider<MainTabsEventBus> mainTabsEventBusProvider,
      Provider<MainFeaturePrefs> mainFeaturePrefsProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cityInteractorProvider = cityInteractorProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
    this.productFilterInteractorProvider = productFilterInteractorProvider;
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.mainTabsEventBusProvider = mainTabsEventBusProvider;
    this.mainFeaturePrefsProvider = mainFeaturePrefsProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Returns a new CitySelectionViewModel_AssistedFactory on each get() call, over the eight
   * providers this factory was given; nothing is cached here.
   */
  @Override
  public CitySelectionViewModel_AssistedFactory get() {
    // Two get() calls give two distinct assisted factories that share the same eight provider
    // objects.
    return new CitySelectionViewModel_AssistedFactory(cityInteractorProvider, userProfileInteractorProvider,
        productFilterInteractorProvider, pharmacyFilterInteractorProvider, mainTabsEventBusProvider,
        mainFeaturePrefsProvider, localNavigationHolderProvider, dispatchersProviderProvider);
  }
}
