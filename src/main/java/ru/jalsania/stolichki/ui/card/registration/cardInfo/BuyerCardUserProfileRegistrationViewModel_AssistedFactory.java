/*
 * Builds a BuyerCardUserProfileRegistrationViewModel from the caller's Bundle plus one instance
 * from each of six private providers, taken when create runs. CardRegistrationModel arrives
 * through a provider like the services do, so whether successive view models share one model
 * depends on that binding's scope, not on this class. The constructor only stores the providers.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo;

import android.os.Bundle;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.model.ErrorParser;
import ru.jalsania.model.domain.card.model.CardRegistrationModel;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements BuyerCardUserProfileRegistrationViewModel.Factory: the screen's arguments are the
 * assisted parameter, the rest come from the providers, in constructor order.
 */
public final class BuyerCardUserProfileRegistrationViewModel_AssistedFactory implements BuyerCardUserProfileRegistrationViewModel.Factory {
  /**
   * Resolved once per create call and passed right after the bundle.
   */
  private final Provider<CardRegistrationModel> cardRegistrationModel;

  private final Provider<CardInteractor> cardInteractor;

  private final Provider<LocalNavigationHolder> localNavigationHolder;

  private final Provider<MessageController> messageController;

  private final Provider<ErrorParser> errorParser;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BuyerCardUserProfileRegistrationViewModel_AssistedFactory(
      Provider<CardRegistrationModel> cardRegistrationModel, Provider<CardInteractor> cardInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<MessageController> messageController, Provider<ErrorParser> errorParser,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.cardRegistrationModel = cardRegistrationModel;
    this.cardInteractor = cardInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.messageController = messageController;
    this.errorParser = errorParser;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The bundle is handed over as the first argument without being read or copied here, followed by
   * the six provider values in field order.
   */
  public BuyerCardUserProfileRegistrationViewModel create(Bundle bundle) {
    return new BuyerCardUserProfileRegistrationViewModel(bundle, cardRegistrationModel.get(),
        cardInteractor.get(), localNavigationHolder.get(), messageController.get(),
        errorParser.get(), dispatchersProvider.get());
  }
}
