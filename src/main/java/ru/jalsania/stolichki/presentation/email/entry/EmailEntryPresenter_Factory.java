/*
 * Dagger factory that assembles an EmailEntryPresenter from five dependencies. Four of them come
 * through Provider fields, while the user-profile interactor comes from its own concrete
 * UserProfileInteractor_Factory. Each get call resolves all five dependencies again and builds a
 * fresh presenter, so the factory holds no presenter state between calls.
 */
package ru.jalsania.stolichki.presentation.email.entry;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.UserProfileInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailEntryPresenter_Factory implements Factory<EmailEntryPresenter> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  // Typed as the concrete generated factory rather than a Provider, so whoever builds this factory
  // must supply that exact class.
  public final UserProfileInteractor_Factory userProfileInteractorProvider;

  public final Provider<Bus> busProvider;

  public EmailEntryPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      UserProfileInteractor_Factory userProfileInteractorProvider, Provider<Bus> busProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public EmailEntryPresenter get() {
    // The arguments are passed in the order the presenter's constructor expects. Scheduler, error
    // handler, navigation holder, interactor and bus are each fetched once per call.
    return new EmailEntryPresenter(schedulerProvider.get(), networkErrorHandlerProvider.get(), localNavigationHolderProvider.get(), userProfileInteractorProvider.get(), busProvider.get());
  }
}
