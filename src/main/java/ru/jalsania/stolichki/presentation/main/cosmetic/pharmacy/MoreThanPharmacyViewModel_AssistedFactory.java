/*
 * Keeps four Providers and, unlike the other cosmetic factories here, builds the view model
 * itself: create() calls get() on each provider and passes the values in the constructor's order.
 * As in those factories, raw Provider arguments go into typed fields unchecked.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy;

import javax.inject.Provider;

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CosmeticInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements MoreThanPharmacyViewModel.Factory and stores the providers that
 * MoreThanPharmacyFragment reads to build its view model.
 */
@SuppressWarnings("unchecked")
public final class MoreThanPharmacyViewModel_AssistedFactory implements MoreThanPharmacyViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchers;

  public final Provider<CosmeticInteractor> cosmeticInteractor;

  public final Provider<ArticlesInteractor> articlesInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public MoreThanPharmacyViewModel_AssistedFactory(Provider dispatchers, Provider cosmeticInteractor, Provider articlesInteractor, Provider localNavigationHolder) {
    this.dispatchers = dispatchers;
    this.cosmeticInteractor = cosmeticInteractor;
    this.articlesInteractor = articlesInteractor;
    this.localNavigationHolder = localNavigationHolder;
  }

  @Override
  public MoreThanPharmacyViewModel create() {
    // Each call reads all four providers anew and returns a new MoreThanPharmacyViewModel; nothing
    // is cached here.
    return new MoreThanPharmacyViewModel(dispatchers.get(), cosmeticInteractor.get(), articlesInteractor.get(), localNavigationHolder.get());
  }
}
