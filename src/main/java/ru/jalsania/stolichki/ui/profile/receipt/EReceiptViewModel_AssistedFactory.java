package ru.jalsania.stolichki.ui.profile.receipt;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CardInteractor_Factory;
import ru.jalsania.model.interactor.EReceiptInteractor_Factory;

/**
 * Holds the providers needed to build the receipt view model; each is set once in the constructor
 * and never reassigned.
 */
public final class EReceiptViewModel_AssistedFactory implements EReceiptViewModel.Factory {
  public final Provider cardInteractorProvider;

  public final Provider eReceiptInteractorProvider;

  public final Provider contextProvider;

  public final Provider navigatorProvider;

  /**
   * The interactor factories are stored in Provider fields, which compiles because they are
   * Provider subtypes.
   */
  public EReceiptViewModel_AssistedFactory(
      CardInteractor_Factory cardInteractorProvider,
      EReceiptInteractor_Factory eReceiptInteractorProvider, Provider contextProvider,
      Provider navigatorProvider) {
    this.cardInteractorProvider = cardInteractorProvider;
    this.eReceiptInteractorProvider = eReceiptInteractorProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }
}
