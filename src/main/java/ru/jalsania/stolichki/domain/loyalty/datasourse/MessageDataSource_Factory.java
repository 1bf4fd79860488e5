/*
 * Dagger factory that builds a MessageDataSource around a LoyaltyMessagesInteractor taken from the
 * concrete LoyaltyMessagesInteractor_Factory.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.interactor.LoyaltyMessagesInteractor;
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageDataSource_Factory implements Factory<MessageDataSource> {
  public final LoyaltyMessagesInteractor_Factory interactorProvider;

  public MessageDataSource_Factory(LoyaltyMessagesInteractor_Factory interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDataSource get() {
    // Each call asks the interactor factory for an interactor and wraps it in a new data source,
    // so no two calls return the same MessageDataSource.
    return new MessageDataSource((LoyaltyMessagesInteractor) interactorProvider.get());
  }
}
