/*
 * Holds four dependency providers and calls get on every one of them each time create runs. Each
 * new TutorialViewModel therefore receives whatever the providers return at that moment, together
 * with the Bundle passed to create. The factory itself keeps nothing besides the providers.
 */
package ru.jalsania.stolichki.ui.auth.tutorial;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Assisted factory for TutorialViewModel: the arguments come from the caller, the rest from the
 * providers.
 */
public final class TutorialViewModel_AssistedFactory implements TutorialViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<ApplicationPreference> applicationPreference;

  public final Provider<TimerEvent> timerEvent;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public TutorialViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ApplicationPreference> applicationPreference,
      Provider<TimerEvent> timerEvent,
      Provider<LocalNavigationHolder> localNavigationHolder) {
    this.dispatchersProvider = dispatchersProvider;
    this.applicationPreference = applicationPreference;
    this.timerEvent = timerEvent;
    this.localNavigationHolder = localNavigationHolder;
  }

  @Override
  public TutorialViewModel create(Bundle arguments) {
    // Values go in constructor order: bundle, dispatchers, preferences, timer event, navigation
    // holder; a provider that fails or returns null surfaces here, at view model creation, not
    // when the factory is built.
    return new TutorialViewModel(arguments, dispatchersProvider.get(), applicationPreference.get(),
        timerEvent.get(), localNavigationHolder.get());
  }
}
