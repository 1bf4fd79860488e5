/*
 * Builds JetBannerViewModel from a Bundle and two raw providers, resolving both providers each
 * time create is called.
 */
package ru.jalsania.stolichki.ui.banner;

import android.os.Bundle;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.JetBannersInteractor;

import javax.inject.Provider;

public final class JetBannerViewModel_AssistedFactory implements JetBannerViewModel.Factory {
  /**
   * The providers are raw types, so create casts their results; a provider yielding another type
   * fails with ClassCastException at create, not at construction.
   */
  public final Provider fetchJetBanner;

  public final Provider jetBannerNavigator;

  public JetBannerViewModel_AssistedFactory(Provider fetchJetBanner,
      Provider jetBannerNavigator) {
    this.fetchJetBanner = fetchJetBanner;
    this.jetBannerNavigator = jetBannerNavigator;
  }

  @Override
  public final JetBannerViewModel create(Bundle args) {
    // fetchJetBanner gives the jet banners interactor, jetBannerNavigator the dispatchers.
    return new JetBannerViewModel(args, (JetBannersInteractor) fetchJetBanner.get(),
        (DispatchersProvider) jetBannerNavigator.get());
  }
}
