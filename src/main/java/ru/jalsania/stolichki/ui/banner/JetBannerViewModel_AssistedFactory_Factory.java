/*
 * Dagger factory that keeps typed providers for the jet banners interactor and the dispatchers. It
 * hands the providers themselves, not their values, to each new
 * JetBannerViewModel_AssistedFactory. Nothing is resolved until that factory's create runs.
 */
package ru.jalsania.stolichki.ui.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.JetBannersInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JetBannerViewModel_AssistedFactory_Factory implements Factory<JetBannerViewModel_AssistedFactory> {
  private final Provider<JetBannersInteractor> fetchJetBannerProvider;

  private final Provider<DispatchersProvider> jetBannerNavigatorProvider;

  public JetBannerViewModel_AssistedFactory_Factory(
      Provider<JetBannersInteractor> fetchJetBannerProvider,
      Provider<DispatchersProvider> jetBannerNavigatorProvider) {
    this.fetchJetBannerProvider = fetchJetBannerProvider;
    this.jetBannerNavigatorProvider = jetBannerNavigatorProvider;
  }

  @Override
  public JetBannerViewModel_AssistedFactory get() {
    // The argument order lines the typed providers up with the casts done in create; swapped, this
    // would still compile yet fail when create runs.
    return new JetBannerViewModel_AssistedFactory(fetchJetBannerProvider, jetBannerNavigatorProvider);
  }
}
