/*
 * Holds providers for BuyerCardViewModel's six dependencies in public final fields and declares no
 * create method of its own. The constructor only stores the providers, so each dependency is
 * obtained, and built if needed, when the fragment calls get() on the matching field.
 */
package ru.jalsania.stolichki.ui.card;

import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.stolichki.domain.analytic.Analytic;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements BuyerCardViewModel.Factory with the providers of the view model's arguments; the
 * fragment builds the view model from them.
 */
public final class BuyerCardViewModel_AssistedFactory implements BuyerCardViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<CardInteractor> cardInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<ApplicationPreference> applicationPreference;

  public final Provider<Analytic> analytic;

  public final Provider<MessageController> messageController;

  /**
   * Parameters arrive in the order the injection graph supplies them and are assigned field for
   * field; no provider is called here.
   */
  public BuyerCardViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<CardInteractor> cardInteractor, Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<ApplicationPreference> applicationPreference, Provider<Analytic> analytic,
      Provider<MessageController> messageController) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardInteractor = cardInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.applicationPreference = applicationPreference;
    this.analytic = analytic;
    this.messageController = messageController;
  }
}
