/*
 * Builds a LoginViewModel on each create call, taking an instance from each stored provider at
 * that moment. The values are passed positionally, with the caller's error handler in sixth place.
 * The providers are captured once in the constructor, so every create call produces a new view
 * model and asks each provider again.
 */
package ru.jalsania.stolichki.ui.auth.login;

import com.google.gson.Gson;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter;
import ru.jalsania.stolichki.domain.analytic.Analytic;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.auth.error.LoginErrorHandler;

/**
 * Assisted factory for LoginViewModel: the error handler comes from the caller, the rest from the
 * providers.
 */
public final class LoginViewModel_AssistedFactory implements LoginViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<ActivityRouter> activityRouter;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<AuthInteractor> authInteractor;

  public final Provider<TimerEvent> timerEvent;

  public final Provider<LoginErrorHandler> loginErrorHandler;

  public final Provider<Gson> gson;

  public final Provider<Analytic> analytic;

  /**
   * Stores each provider without calling it, so nothing is built until create runs.
   */
  public LoginViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ActivityRouter> activityRouter,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<AuthInteractor> authInteractor,
      Provider<TimerEvent> timerEvent,
      Provider<LoginErrorHandler> loginErrorHandler,
      Provider<Gson> gson,
      Provider<Analytic> analytic) {
    this.dispatchersProvider = dispatchersProvider;
    this.activityRouter = activityRouter;
    this.localNavigationHolder = localNavigationHolder;
    this.authInteractor = authInteractor;
    this.timerEvent = timerEvent;
    this.loginErrorHandler = loginErrorHandler;
    this.gson = gson;
    this.analytic = analytic;
  }

  @Override
  public LoginViewModel create(LoginErrorHandler errorHandler) {
    // The errorHandler argument fills the sixth constructor slot, between timerEvent and gson, and
    // is the handler the view model receives.
    return new LoginViewModel(dispatchersProvider.get(), activityRouter.get(),
        localNavigationHolder.get(), authInteractor.get(), timerEvent.get(), errorHandler,
        gson.get(), analytic.get());
  }
}
