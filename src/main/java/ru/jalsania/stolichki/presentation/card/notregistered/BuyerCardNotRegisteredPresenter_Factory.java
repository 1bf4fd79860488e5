/*
 * Dagger factory that builds a BuyerCardNotRegisteredPresenter by taking one value from each of
 * five providers and casting it to the matching constructor parameter type.
 */
package ru.jalsania.stolichki.presentation.card.notregistered;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.core.model.ErrorParser;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.CardInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyerCardNotRegisteredPresenter_Factory implements Factory<BuyerCardNotRegisteredPresenter> {
  public final Provider interactorProvider;

  public final Provider schedulerProvider;

  public final Provider navigationHolderProvider;

  public final Provider errorParserProvider;

  public final Provider messageControllerProvider;

  // The interactor factory comes last here though it is first in the presenter constructor; it is
  // stored in a raw Provider field, which compiles only because CardInteractor_Factory is a
  // Provider.
  public BuyerCardNotRegisteredPresenter_Factory(Provider schedulerProvider,
      Provider navigationHolderProvider,
      Provider errorParserProvider,
      Provider messageControllerProvider,
      CardInteractor_Factory interactorProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.errorParserProvider = errorParserProvider;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public BuyerCardNotRegisteredPresenter get() {
    // Each get() builds a new presenter and calls get() once on every provider; the casts are
    // unchecked against raw providers, so a provider yielding another type fails here with
    // ClassCastException.
    return new BuyerCardNotRegisteredPresenter((CardInteractor) interactorProvider.get(), (SchedulerProvider) schedulerProvider.get(), (LocalNavigationHolder) navigationHolderProvider.get(), (ErrorParser) errorParserProvider.get(), (MessageController) messageControllerProvider.get());
  }
}
