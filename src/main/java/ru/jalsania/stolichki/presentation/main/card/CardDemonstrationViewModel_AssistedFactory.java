/*
 * Implements CardDemonstrationViewModel.Factory by keeping three javax.inject providers in public
 * final fields: the card interactor, the jet-banners interactor and coroutine dispatchers. It
 * stores the providers themselves, not resolved values. When each dependency is created is
 * therefore left to whoever calls get() on these fields.
 */
package ru.jalsania.stolichki.presentation.main.card;

import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.JetBannersInteractor;

public final class CardDemonstrationViewModel_AssistedFactory implements CardDemonstrationViewModel.Factory {
  public final Provider<CardInteractor> cardInteractor;

  public final Provider<JetBannersInteractor> jetBannersInteractor;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The fragment builds the view model itself from these providers.
   */
  public CardDemonstrationViewModel_AssistedFactory(Provider<CardInteractor> cardInteractor,
      Provider<JetBannersInteractor> jetBannersInteractor,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.cardInteractor = cardInteractor;
    this.jetBannersInteractor = jetBannersInteractor;
    this.dispatchersProvider = dispatchersProvider;
  }

}
