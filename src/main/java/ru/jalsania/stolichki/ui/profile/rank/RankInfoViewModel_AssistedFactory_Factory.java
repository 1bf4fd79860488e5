/*
 * Dagger Factory that packages the navigation-holder and dispatchers providers into a new
 * RankInfoViewModel_AssistedFactory on each get, leaving the Bundle to be supplied later when
 * create is called.
 */
package ru.jalsania.stolichki.ui.profile.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankInfoViewModel_AssistedFactory_Factory implements Factory<RankInfoViewModel_AssistedFactory> {
  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public RankInfoViewModel_AssistedFactory_Factory(
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public RankInfoViewModel_AssistedFactory get() {
    // The navigation holder goes first to match firstProvider, which create casts to
    // LocalNavigationHolder; reversing the two would compile but fail at that cast.
    return new RankInfoViewModel_AssistedFactory(localNavigationHolderProvider, dispatchersProviderProvider);
  }
}
