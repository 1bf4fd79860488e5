package ru.jalsania.stolichki.ui.promotion;

import javax.inject.Provider;

import ru.jalsania.model.interactor.PromotionInteractor_Factory;

/**
 * Implements PromotionsViewModel.Factory and stores the four providers it is given.
 */
public final class PromotionsViewModel_AssistedFactory implements PromotionsViewModel.Factory {
  public final Provider interactorProvider;

  public final Provider resourcesProvider;

  public final Provider dispatcherProvider;

  public final Provider analyticsProvider;

  /**
   * The interactor arrives typed as PromotionInteractor_Factory but is stored as a plain Provider.
   */
  public PromotionsViewModel_AssistedFactory(PromotionInteractor_Factory interactorProvider,
      Provider resourcesProvider, Provider dispatcherProvider,
      Provider analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
