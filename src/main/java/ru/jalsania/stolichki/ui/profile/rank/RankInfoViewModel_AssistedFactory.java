/*
 * Creates RankInfoViewModel instances by combining a caller-supplied Bundle with a navigation
 * holder and dispatchers drawn from two raw providers on each create call.
 */
package ru.jalsania.stolichki.ui.profile.rank;

import javax.inject.Provider;

public final class RankInfoViewModel_AssistedFactory implements RankInfoViewModel.Factory {
  /**
   * Must yield a LocalNavigationHolder, and secondProvider a DispatchersProvider; otherwise the
   * casts in create throw.
   */
  public final Provider firstProvider;

  public final Provider secondProvider;

  public RankInfoViewModel_AssistedFactory(Provider firstProvider,
      Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public RankInfoViewModel create(android.os.Bundle bundle) {
    return new RankInfoViewModel(bundle, (ru.jalsania.stolichki.navigation.LocalNavigationHolder) firstProvider.get(),
        (ru.jalsania.core.coroutines.DispatchersProvider) secondProvider.get());
  }
}
