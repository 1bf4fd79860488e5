package ru.jalsania.stolichki.ui.banner;

import javax.inject.Provider;

/**
 * Holds the providers that JetBannerViewModel needs, set only in the constructor.
 */
public final class JetBannerViewModel_AssistedFactory implements JetBannerViewModel.Factory {
  public final Provider fetchJetBanner;

  public final Provider jetBannerNavigator;

  public JetBannerViewModel_AssistedFactory(Provider fetchJetBanner,
      Provider jetBannerNavigator) {
    this.fetchJetBanner = fetchJetBanner;
    this.jetBannerNavigator = jetBannerNavigator;
  }
}
