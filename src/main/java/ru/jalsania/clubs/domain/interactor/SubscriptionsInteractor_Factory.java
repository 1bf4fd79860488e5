/*
 * Builds a new SubscriptionsInteractor on every get from three repositories (subscriptions, card
 * and user), each read from its held provider at that call. The factory keeps no instance. In the
 * clubs component all three providers are memoized, so the card and user repositories it hands
 * over are the same objects the cart and auth interactors receive.
 */
package ru.jalsania.clubs.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.data.repository.SubscriptionsRepository;
import ru.jalsania.model.repository.CardRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionsInteractor_Factory implements Factory<SubscriptionsInteractor> {
  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<CardRepository> cardRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionsInteractor_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionsInteractor get() {
    // The constructor order is subscriptions, card, user; the providers are typed, so a swap here
    // fails to compile.
    return new SubscriptionsInteractor(subscriptionsRepositoryProvider.get(), cardRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
