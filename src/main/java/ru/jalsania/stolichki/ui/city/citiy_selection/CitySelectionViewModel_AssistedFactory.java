/*
 * Holds one javax.inject Provider for each of CitySelectionViewModel's eight injected
 * dependencies: city, user profile, product and pharmacy filters, main tabs event bus, feature
 * prefs, navigation holder and dispatchers. The constructor stores them without calling get, so
 * nothing is resolved until a provider is read.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.prefs.MainFeaturePrefs;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus;

/**
 * Holds providers for CitySelectionViewModel's dependencies, named as CitySelectionFragment reads
 * them.
 */
public final class CitySelectionViewModel_AssistedFactory implements CitySelectionViewModel.Factory {
  /**
   * The fields are public final: the constructor fixes each one, and code building the view model
   * can read it.
   */
  public final Provider<CityInteractor> cityInteractor;

  public final Provider<UserProfileInteractor> userProfileInteractor;

  public final Provider<ProductFilterInteractor> productFilterInteractor;

  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

  public final Provider<MainTabsEventBus> mainTabsEventBus;

  public final Provider<MainFeaturePrefs> mainFeaturePrefs;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Takes the providers in the same order as the fields and assigns each to its field as given.
   */
  public CitySelectionViewModel_AssistedFactory(
      Provider<CityInteractor> cityInteractor,
      Provider<UserProfileInteractor> userProfileInteractor,
      Provider<ProductFilterInteractor> productFilterInteractor,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
      Provider<MainTabsEventBus> mainTabsEventBus,
      Provider<MainFeaturePrefs> mainFeaturePrefs,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.cityInteractor = cityInteractor;
    this.userProfileInteractor = userProfileInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.pharmacyFilterInteractor = pharmacyFilterInteractor;
    this.mainTabsEventBus = mainTabsEventBus;
    this.mainFeaturePrefs = mainFeaturePrefs;
    this.localNavigationHolder = localNavigationHolder;
    this.dispatchersProvider = dispatchersProvider;
  }
}
