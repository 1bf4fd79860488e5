/*
 * Dagger factory that produces CardDemonstrationViewModel_AssistedFactory instances from three
 * javax.inject providers received in its constructor. get() hands on the provider objects
 * themselves instead of resolving them. The interactors and dispatchers are therefore not created
 * when the assisted factory is built, only when something later calls get() on its fields. The
 * three fields are private, final and set once.
 */
package ru.jalsania.stolichki.presentation.main.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.JetBannersInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDemonstrationViewModel_AssistedFactory_Factory implements Factory<CardDemonstrationViewModel_AssistedFactory> {
  // Kept as providers rather than values because get() forwards them unchanged.
  private final Provider<CardInteractor> cardInteractorProvider;

  private final Provider<JetBannersInteractor> jetBannersInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public CardDemonstrationViewModel_AssistedFactory_Factory(
      Provider<CardInteractor> cardInteractorProvider,
      Provider<JetBannersInteractor> jetBannersInteractorProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    // Parameter order matches the assisted factory's constructor (card, jet banners, dispatchers),
    // so get() passes the fields straight through in the same order.
    this.cardInteractorProvider = cardInteractorProvider;
    this.jetBannersInteractorProvider = jetBannersInteractorProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CardDemonstrationViewModel_AssistedFactory get() {
    // Each call builds a new factory over the three providers this factory was given.
    return new CardDemonstrationViewModel_AssistedFactory(cardInteractorProvider, jetBannersInteractorProvider, dispatchersProviderProvider);
  }
}
