package ru.jalsania.stolichki.ui.order.list;

import javax.inject.Provider;

import ru.jalsania.model.interactor.OrderInteractor_Factory;

public final class OrderViewModel_AssistedFactory implements OrderViewModel.Factory {
  public final Provider interactor;

  public final Provider viewBuilder;

  public final Provider view;

  public final Provider stateMapper;

  /**
   * The interactor arrives as OrderInteractor_Factory and is kept as a plain Provider; the other
   * three are stored unchanged.
   */
  public OrderViewModel_AssistedFactory(OrderInteractor_Factory interactor,
      Provider viewBuilder,
      Provider view,
      Provider stateMapper) {
    this.interactor = interactor;
    this.viewBuilder = viewBuilder;
    this.view = view;
    this.stateMapper = stateMapper;
  }
}
