/*
 * Dagger factory for JetBannersInteractor, which gathers six dependencies: the banner repository,
 * the product filter repository, the user repository, a JetBannersStore, a TimerEvent and a
 * BannerWasShownEvent. The last three have no-argument factories in the jet_banner package that
 * return a new object per get(). Whether the interactor shares them with other code therefore
 * depends on how the component scopes these providers.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.domain.banner.jet_banner.BannerWasShownEvent;
import ru.jalsania.model.domain.banner.jet_banner.JetBannersStore;
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent;
import ru.jalsania.model.repository.JetBannersRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

public final class JetBannersInteractor_Factory implements Factory<JetBannersInteractor> {
  public final Provider<JetBannersRepository> jetBannersRepositoryProvider;

  public final Provider<ProductFilterRepository> filterRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<JetBannersStore> storeProvider;

  public final Provider<TimerEvent> timerEventProvider;

  /**
   * Typed as dagger.internal.Provider, unlike the other five fields, which use
   * javax.inject.Provider.
   */
  public final dagger.internal.Provider<BannerWasShownEvent> bannerWasShownEventProvider;

  public JetBannersInteractor_Factory(
      Provider<JetBannersRepository> jetBannersRepositoryProvider,
      Provider<ProductFilterRepository> filterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<JetBannersStore> storeProvider,
      Provider<TimerEvent> timerEventProvider,
      dagger.internal.Provider<BannerWasShownEvent> bannerWasShownEventProvider) {
    this.jetBannersRepositoryProvider = jetBannersRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeProvider = storeProvider;
    this.timerEventProvider = timerEventProvider;
    this.bannerWasShownEventProvider = bannerWasShownEventProvider;
  }

  @Override
  public JetBannersInteractor get() {
    // Each call resolves all six providers left to right and passes them in the interactor's
    // constructor order. Reordering the fields requires matching this call.
    return new JetBannersInteractor(
        jetBannersRepositoryProvider.get(),
        filterRepositoryProvider.get(),
        userRepositoryProvider.get(),
        storeProvider.get(),
        timerEventProvider.get(),
        bannerWasShownEventProvider.get());
  }
}
