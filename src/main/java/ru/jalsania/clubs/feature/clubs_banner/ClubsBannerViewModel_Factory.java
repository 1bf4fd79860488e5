/*
 * Creates clubs banner view models with no screen params, combining dispatchers, the clubs
 * interactor and the captcha repository, each read fresh from its provider on every get call.
 */
package ru.jalsania.clubs.feature.clubs_banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.domain.interactor.ClubsInteractor;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.repository.CaptchaRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubsBannerViewModel_Factory implements Factory<ClubsBannerViewModel> {
  /**
   * Whether each get yields a shared or a new object depends on the provider passed in, not on
   * this class.
   */
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<ClubsInteractor> clubsInteractorProvider;

  public final Provider<CaptchaRepository> captchaRepositoryProvider;

  public ClubsBannerViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ClubsInteractor> clubsInteractorProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
  }

  @Override
  public ClubsBannerViewModel get() {
    // Arguments reach the view model as dispatchers, clubs interactor, captcha repository, the
    // same order the constructor takes them.
    return new ClubsBannerViewModel(dispatchersProvider.get(), clubsInteractorProvider.get(), captchaRepositoryProvider.get());
  }
}
