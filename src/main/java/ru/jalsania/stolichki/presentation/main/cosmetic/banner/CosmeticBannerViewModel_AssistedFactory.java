package ru.jalsania.stolichki.presentation.main.cosmetic.banner;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CosmeticInteractor_Factory;

public final class CosmeticBannerViewModel_AssistedFactory implements CosmeticBannerViewModel.Factory {
  public final Provider firstDependencyProvider;

  public final Provider cosmeticInteractorProvider;

  public final Provider secondDependencyProvider;

  public final Provider thirdDependencyProvider;

  /**
   * The cosmetic interactor is accepted as CosmeticInteractor_Factory but held as a raw Provider.
   * All four are stored unchanged, with no null checks.
   */
  public CosmeticBannerViewModel_AssistedFactory(Provider firstDependencyProvider,
      CosmeticInteractor_Factory cosmeticInteractorProvider,
      Provider secondDependencyProvider, Provider thirdDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.cosmeticInteractorProvider = cosmeticInteractorProvider;
    this.secondDependencyProvider = secondDependencyProvider;
    this.thirdDependencyProvider = thirdDependencyProvider;
  }

}
