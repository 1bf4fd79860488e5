/*
 * Dagger factory that builds a RootPresenter from eight dependency sources kept in fields. The
 * constructor only stores the sources and calls none of them. Each get call reads every source
 * once, in field order, and passes the results by position to the RootPresenter constructor.
 * Nothing is cached here, so every get returns a new presenter. Whether its dependencies are
 * shared depends on the providers passed in.
 */
package ru.jalsania.stolichki.presentation.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.AuthInteractor_Factory;
import ru.jalsania.model.interactor.CaptchaInteractor;
import ru.jalsania.model.interactor.CaptchaInteractor_Factory;
import ru.jalsania.stolichki.common.deeplink.ConfirmationUser;
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter;
import ru.jalsania.stolichki.utils.YandexMetricaController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootPresenter_Factory implements Factory<RootPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<ActivityRouter> routerProvider;

  public final Provider<ConfirmationUser> confirmationUserProvider;

  /**
   * Held as the concrete AuthInteractor_Factory rather than the Provider interface. Only its get
   * is called, once for each presenter built.
   */
  public final AuthInteractor_Factory authInteractorProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<YandexMetricaController> metricaControllerProvider;

  public final Provider<ApplicationPreference> preferenceProvider;

  /**
   * Declared as Provider<CaptchaInteractor>, while the constructor takes a
   * CaptchaInteractor_Factory. The plain assignment shows that the factory is such a provider.
   */
  public final Provider<CaptchaInteractor> captchaInteractorProvider;

  public RootPresenter_Factory(
      Provider<Context> contextProvider, Provider<ActivityRouter> routerProvider,
      Provider<ConfirmationUser> confirmationUserProvider,
      AuthInteractor_Factory authInteractorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<YandexMetricaController> metricaControllerProvider,
      Provider<ApplicationPreference> preferenceProvider,
      CaptchaInteractor_Factory captchaInteractorProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.confirmationUserProvider = confirmationUserProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.metricaControllerProvider = metricaControllerProvider;
    this.preferenceProvider = preferenceProvider;
    this.captchaInteractorProvider = captchaInteractorProvider;
  }

  @Override
  public RootPresenter get() {
    // Every provider's get runs left to right on each call. An exception from any dependency comes
    // out of this method, and no presenter is returned.
    return new RootPresenter(contextProvider.get(), routerProvider.get(), confirmationUserProvider.get(), authInteractorProvider.get(), schedulerProviderProvider.get(), metricaControllerProvider.get(), preferenceProvider.get(), captchaInteractorProvider.get());
  }
}
