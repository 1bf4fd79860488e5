/*
 * Builds EReceiptViewModel instances from a per-call Bundle of arguments plus four dependencies
 * held as providers. The constructor only stores the providers without resolving them; create()
 * resolves them at call time and hands the results, together with the bundle, to the view model
 * constructor in the order it declares them.
 */
package ru.jalsania.stolichki.ui.profile.receipt;

import android.os.Bundle;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.EReceiptInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class EReceiptViewModel_AssistedFactory implements EReceiptViewModel.Factory {
  public final Provider<CardInteractor> cardInteractorProvider;

  public final Provider<EReceiptInteractor> eReceiptInteractorProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public EReceiptViewModel_AssistedFactory(Provider<CardInteractor> cardInteractorProvider,
      Provider<EReceiptInteractor> eReceiptInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.cardInteractorProvider = cardInteractorProvider;
    this.eReceiptInteractorProvider = eReceiptInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call invokes get() on all four providers, so whether separate view models share a card
   * interactor, receipt interactor, navigation holder or dispatchers depends on how those
   * providers are scoped.
   */
  public EReceiptViewModel create(Bundle arguments) {
    return new EReceiptViewModel(arguments, cardInteractorProvider.get(), eReceiptInteractorProvider.get(),
        localNavigationHolderProvider.get(), dispatchersProvider.get());
  }
}
