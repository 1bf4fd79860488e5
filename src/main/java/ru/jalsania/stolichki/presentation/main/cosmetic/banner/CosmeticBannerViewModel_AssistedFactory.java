/*
 * Implements CosmeticBannerViewModel.Factory by holding four providers in public final fields:
 * coroutine dispatchers, the cosmetic interactor, a local navigation holder and a captcha
 * repository. The constructor only stores them, and nothing in this class calls get() on any of
 * them. Which instances are used therefore depends on whoever builds this factory and later reads
 * the fields.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.banner;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CosmeticInteractor;
import ru.jalsania.model.interactor.CosmeticInteractor_Factory;
import ru.jalsania.model.repository.CaptchaRepository;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class CosmeticBannerViewModel_AssistedFactory implements CosmeticBannerViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<CosmeticInteractor> cosmeticInteractorFactory;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public final Provider<CaptchaRepository> captchaRepositoryProvider;

  /**
   * The cosmetic interactor is accepted as CosmeticInteractor_Factory. All four are stored
   * unchanged, with no null checks.
   */
  public CosmeticBannerViewModel_AssistedFactory(Provider dispatchersProvider,
      CosmeticInteractor_Factory cosmeticInteractorFactory,
      Provider localNavigationHolderProvider, Provider captchaRepositoryProvider) {
    // The fields are final and assigned once, in parameter order. Switching a dependency means
    // creating a new factory instead of reassigning a field.
    this.dispatchersProvider = dispatchersProvider;
    this.cosmeticInteractorFactory = cosmeticInteractorFactory;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
  }

}
