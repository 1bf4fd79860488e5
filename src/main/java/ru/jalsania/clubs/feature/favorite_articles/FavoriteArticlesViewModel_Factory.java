/*
 * Builds a FavoriteArticlesViewModel from four providers kept since construction. Each get call
 * asks every provider once, in the order dispatchers, articles, clubs, subscriptions, and passes
 * the results straight to the view model constructor. The factory keeps no view model of its own,
 * so every call returns a newly constructed one.
 */
package ru.jalsania.clubs.feature.favorite_articles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteArticlesViewModel_Factory implements Factory<FavoriteArticlesViewModel> {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<ArticlesInteractor> articlesInteractorProvider;

  public final Provider<ClubsInteractor> clubsInteractorProvider;

  public final Provider<SubscriptionsInteractor> subscriptionsInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that is null or fails is
   * noticed only when get runs.
   */
  public FavoriteArticlesViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ArticlesInteractor> articlesInteractorProvider,
      Provider<ClubsInteractor> clubsInteractorProvider,
      Provider<SubscriptionsInteractor> subscriptionsInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.articlesInteractorProvider = articlesInteractorProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
  }

  @Override
  public FavoriteArticlesViewModel get() {
    // The four arguments are positional and must follow the view model constructor's parameter
    // order.
    return new FavoriteArticlesViewModel(dispatchersProvider.get(), articlesInteractorProvider.get(), clubsInteractorProvider.get(), subscriptionsInteractorProvider.get());
  }
}
