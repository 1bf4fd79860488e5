/*
 * Implements OrderFilterDialogViewModel.Factory by keeping four Providers in public final fields:
 * the order interactor, the scheduler provider, the application preference and the order filter
 * subject. The fields are set once in the constructor and never reassigned. Code that reads them
 * always gets the same Provider objects the Dagger factory passed in.
 */
package ru.jalsania.stolichki.presentation.order.list.filter;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.stolichki.domain.pharmacy.selectable.OrderFilterSubject;

/**
 * Holds the providers the order filter dialog hands to the view model it builds.
 */
public final class OrderFilterDialogViewModel_AssistedFactory implements OrderFilterDialogViewModel.Factory {
  public final Provider<OrderInteractor> orderInteractor;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ApplicationPreference> applicationPreference;

  public final Provider<OrderFilterSubject> orderFilterSubject;

  /**
   * Takes the providers in the same order that
   * OrderFilterDialogViewModel_AssistedFactory_Factory.get() passes them, and does no null checks.
   */
  public OrderFilterDialogViewModel_AssistedFactory(Provider<OrderInteractor> orderInteractor,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationPreference> applicationPreference,
      Provider<OrderFilterSubject> orderFilterSubject) {
    this.orderInteractor = orderInteractor;
    this.schedulerProvider = schedulerProvider;
    this.applicationPreference = applicationPreference;
    this.orderFilterSubject = orderFilterSubject;
  }
}
