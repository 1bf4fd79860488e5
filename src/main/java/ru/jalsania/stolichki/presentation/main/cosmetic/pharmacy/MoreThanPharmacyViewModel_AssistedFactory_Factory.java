/*
 * Dagger factory that hands out MoreThanPharmacyViewModel_AssistedFactory instances wired to four
 * Providers: dispatchers, the cosmetic interactor, the articles interactor and the local
 * navigation holder. The component passes these providers in once, through the constructor. get()
 * then forwards the same Provider references rather than resolved values, so no dependency is
 * looked up here. A dependency is resolved only when some caller invokes that provider.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CosmeticInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoreThanPharmacyViewModel_AssistedFactory_Factory implements Factory<MoreThanPharmacyViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CosmeticInteractor> cosmeticInteractorProvider;

  private final Provider<ArticlesInteractor> articlesInteractorProvider;

  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  /**
   * Stores the four providers unchanged and does no null checks. Their order here matches the
   * order in which get() passes them to the assisted factory's constructor.
   */
  public MoreThanPharmacyViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CosmeticInteractor> cosmeticInteractorProvider,
      Provider<ArticlesInteractor> articlesInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cosmeticInteractorProvider = cosmeticInteractorProvider;
    this.articlesInteractorProvider = articlesInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
  }

  @Override
  public MoreThanPharmacyViewModel_AssistedFactory get() {
    // Each get() call builds a new assisted factory over the four providers this factory was
    // given, none of them cached.
    return new MoreThanPharmacyViewModel_AssistedFactory(dispatchersProvider, cosmeticInteractorProvider, articlesInteractorProvider, localNavigationHolderProvider);
  }
}
