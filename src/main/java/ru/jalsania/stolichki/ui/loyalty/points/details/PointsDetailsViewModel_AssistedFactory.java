/*
 * Holds the navigation holder and dispatcher providers used to build PointsDetailsViewModel
 * instances; its only behaviour is the constructor copying both into public final fields.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class PointsDetailsViewModel_AssistedFactory implements PointsDetailsViewModel.Factory {
  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public PointsDetailsViewModel_AssistedFactory(Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<DispatchersProvider> dispatchersProvider) {

    this.localNavigationHolder = localNavigationHolder;
    this.dispatchersProvider = dispatchersProvider;
  }
}
