/*
 * Dagger factory that hands out OrderFilterDialogViewModel_AssistedFactory instances. The
 * component supplies four Providers once, through the constructor. Each get() call wraps those
 * same Provider references in a fresh assisted factory, so no dependency is resolved here.
 * Resolution waits until someone calls a provider's own get().
 */
package ru.jalsania.stolichki.presentation.order.list.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.stolichki.domain.pharmacy.selectable.OrderFilterSubject;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderFilterDialogViewModel_AssistedFactory_Factory implements Factory<OrderFilterDialogViewModel_AssistedFactory> {
  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ApplicationPreference> applicationPreferenceProvider;

  private final Provider<OrderFilterSubject> orderFilterSubjectProvider;

  public OrderFilterDialogViewModel_AssistedFactory_Factory(
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ApplicationPreference> applicationPreferenceProvider,
      Provider<OrderFilterSubject> orderFilterSubjectProvider) {
    this.orderInteractorProvider = orderInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.applicationPreferenceProvider = applicationPreferenceProvider;
    this.orderFilterSubjectProvider = orderFilterSubjectProvider;
  }

  @Override
  public OrderFilterDialogViewModel_AssistedFactory get() {
    // The argument order must match the assisted factory's constructor: interactor, scheduler
    // provider, preference, filter subject. All four are Providers, but each has a different type
    // argument, so a swapped pair would fail to compile rather than mis-wire silently.
    return new OrderFilterDialogViewModel_AssistedFactory(orderInteractorProvider, schedulerProviderProvider, applicationPreferenceProvider, orderFilterSubjectProvider);
  }
}
