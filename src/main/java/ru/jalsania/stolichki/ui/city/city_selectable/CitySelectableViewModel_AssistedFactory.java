package ru.jalsania.stolichki.ui.city.city_selectable;

import javax.inject.Provider;

/**
 * Holds three providers exactly as given; the constructor calls nothing on them, so no dependency
 * is created when this factory is built.
 */
public final class CitySelectableViewModel_AssistedFactory implements CitySelectableViewModel.Factory {
  public final Provider firstDependencyProvider;

  public final Provider secondDependencyProvider;

  public final Provider thirdDependencyProvider;

  public CitySelectableViewModel_AssistedFactory(Provider firstDependencyProvider,
      Provider secondDependencyProvider, Provider thirdDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
    this.thirdDependencyProvider = thirdDependencyProvider;
  }
}
