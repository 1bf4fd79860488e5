/*
 * Builds a PurchaseViewModel from a screen Bundle plus six injected dependencies. The constructor
 * only stores the six providers. Each create call then resolves every provider with get() and
 * passes the results after the bundle, in the order the PurchaseViewModel constructor declares.
 * Whether get() returns a shared or a fresh instance depends on each provider's binding, not on
 * this class.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.LoyaltyPurchasesInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements PurchaseViewModel.Factory. The providers are public final fields, so callers can read
 * them directly besides calling create.
 */
public final class PurchaseViewModel_AssistedFactory implements PurchaseViewModel.Factory {
  public final Provider<ResourcesManager> resourcesManager;

  public final Provider<LoyaltyPurchasesInteractor> loyaltyPurchasesInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<PharmacyInteractor> pharmacyInteractor;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public PurchaseViewModel_AssistedFactory(Provider<ResourcesManager> resourcesManager,
      Provider<LoyaltyPurchasesInteractor> loyaltyPurchasesInteractor,
      Provider<FavoriteProductInteractor> favoriteProductInteractor,
      Provider<PharmacyInteractor> pharmacyInteractor,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalNavigationHolder> localNavigationHolder) {
    this.resourcesManager = resourcesManager;
    this.loyaltyPurchasesInteractor = loyaltyPurchasesInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.pharmacyInteractor = pharmacyInteractor;
    this.schedulerProvider = schedulerProvider;
    this.localNavigationHolder = localNavigationHolder;
  }

  @Override
  public PurchaseViewModel create(Bundle bundle) {
    // Providers are read only here. A dependency whose binding fails therefore surfaces when a
    // view model is made, not when the factory is built.
    return new PurchaseViewModel(bundle, resourcesManager.get(), loyaltyPurchasesInteractor.get(),
        favoriteProductInteractor.get(), pharmacyInteractor.get(), schedulerProvider.get(),
        localNavigationHolder.get());
  }
}
