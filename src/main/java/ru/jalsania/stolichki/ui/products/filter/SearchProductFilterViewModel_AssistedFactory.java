/*
 * Builds the product search filter view model. The injector passes one provider per dependency to
 * the constructor. Each create call then pairs the screen's argument Bundle with objects freshly
 * requested from those providers. The factory keeps no state beyond the providers and holds no
 * reference to the view models it builds, so the caller owns each result and decides how long it
 * lives.
 */
package ru.jalsania.stolichki.ui.products.filter;

import android.content.Context;
import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.model.interactor.SortingInteractor;
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable;
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements SearchProductFilterViewModel.Factory over the providers of the view model's
 * dependencies; the screen's arguments are the assisted parameter.
 */
public final class SearchProductFilterViewModel_AssistedFactory implements SearchProductFilterViewModel.Factory {
  /**
   * Each field is a provider, not an instance, so nothing behind it is created until create asks
   * for it. The fields are public final and set once in the constructor.
   */
  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<ProductFilterInteractor> productFilterInteractorProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public final Provider<PharmacySelectable> pharmacySelectableProvider;

  public final Provider<CitySelectable> citySelectableProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<SortingInteractor> sortingInteractorProvider;

  /**
   * The Context handed to the view model is whichever one the injection graph binds; the factory
   * never picks an activity or application context itself.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AuthInteractor> authInteractorProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<PromotionInteractor> promotionInteractorProvider;

  /**
   * Stores the eleven providers one to one into the fields of the same names and calls none of
   * them.
   */
  public SearchProductFilterViewModel_AssistedFactory(
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ProductFilterInteractor> productFilterInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<PharmacySelectable> pharmacySelectableProvider,
      Provider<CitySelectable> citySelectableProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SortingInteractor> sortingInteractorProvider,
      Provider<Context> contextProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.productFilterInteractorProvider = productFilterInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.pharmacySelectableProvider = pharmacySelectableProvider;
    this.citySelectableProvider = citySelectableProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.sortingInteractorProvider = sortingInteractorProvider;
    this.contextProvider = contextProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
  }

  /**
   * The args Bundle goes first and unchanged, and every other argument is read from a provider at
   * call time. They follow the view model constructor's order rather than the fields' order. A new
   * dependency must therefore be added both to the constructor here and to this call, in the right
   * slot.
   */
  public SearchProductFilterViewModel create(Bundle args) {
    return new SearchProductFilterViewModel(args, productInteractorProvider.get(), productFilterInteractorProvider.get(),
        localNavigationHolderProvider.get(), pharmacySelectableProvider.get(), citySelectableProvider.get(),
        schedulerProviderProvider.get(), sortingInteractorProvider.get(), contextProvider.get(), schedulerProviderProvider.get(),
        authInteractorProvider.get(), cityInteractorProvider.get(), promotionInteractorProvider.get());
  }
}
