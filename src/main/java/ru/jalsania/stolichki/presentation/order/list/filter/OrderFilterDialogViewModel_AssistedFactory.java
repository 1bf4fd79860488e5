package ru.jalsania.stolichki.presentation.order.list.filter;

import javax.inject.Provider;

import ru.jalsania.model.interactor.OrderInteractor_Factory;

/**
 * The providers are raw types, so each get() on them returns Object and callers must cast the
 * result.
 */
public final class OrderFilterDialogViewModel_AssistedFactory implements OrderFilterDialogViewModel.Factory {
  public final Provider interactorFactory;

  public final Provider pharmacyProvider;

  public final Provider periodProvider;

  public final Provider resourceProvider;

  /**
   * The interactor arrives as OrderInteractor_Factory but is stored as Provider, which Dagger's
   * Factory type extends.
   */
  public OrderFilterDialogViewModel_AssistedFactory(OrderInteractor_Factory interactorFactory,
      Provider pharmacyProvider, Provider periodProvider,
      Provider resourceProvider) {
    this.interactorFactory = interactorFactory;
    this.pharmacyProvider = pharmacyProvider;
    this.periodProvider = periodProvider;
    this.resourceProvider = resourceProvider;
  }
}
