/*
 * Dagger factory for LoyaltyPurchaseDetailsPresenter: each get call pulls a purchase, navigation
 * holder, pharmacy interactor and scheduler provider from its four sources and builds a new
 * presenter. The purchase comes through a Provider, so the purchase shown is whatever that binding
 * yields at the moment get runs.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO;
import ru.jalsania.model.interactor.PharmacyInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyPurchaseDetailsPresenter_Factory implements Factory<LoyaltyPurchaseDetailsPresenter> {
  public final Provider<PurchaseVO> purchaseProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  /**
   * A concrete PharmacyInteractor_Factory rather than a Provider, yet get is still called on it
   * once for every presenter.
   */
  public final PharmacyInteractor_Factory pharmacyInteractorProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public LoyaltyPurchaseDetailsPresenter_Factory(Provider<PurchaseVO> purchaseProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider,
      PharmacyInteractor_Factory pharmacyInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.purchaseProvider = purchaseProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.pharmacyInteractorProvider = pharmacyInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final LoyaltyPurchaseDetailsPresenter get() {
    // Argument order matches both the presenter constructor (purchase, navigation, interactor,
    // schedulers) and the field order here.
    return new LoyaltyPurchaseDetailsPresenter(purchaseProvider.get(), navigationHolderProvider.get(), pharmacyInteractorProvider.get(), schedulerProvider.get());
  }
}
