/*
 * Builds article category view models from screen params plus four dependencies held as raw
 * providers; each create call draws fresh values from every provider and hands them to the view
 * model.
 */
package ru.jalsania.clubs.feature.article_categories;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;

public final class ArticleCategoriesViewModel_AssistedFactory implements ArticleCategoriesViewModel.Factory {
  public final Provider dispatchersProvider;

  public final Provider clubsInteractorProvider;

  public final Provider subscriptionsInteractorProvider;

  public final Provider errorHandlerProvider;

  /**
   * Takes dispatchers, error handler, clubs and subscriptions in that order; the interactor
   * parameters are concrete factories stored in raw Provider fields.
   */
  public ArticleCategoriesViewModel_AssistedFactory(Provider dispatchersProvider,
      Provider errorHandlerProvider, ClubsInteractor_Factory clubsInteractorProvider,
      SubscriptionsInteractor_Factory subscriptionsInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ArticleCategoriesViewModel create(ArticleCategoriesScreen.Params params) {
    // The view model receives them after params as dispatchers, clubs, subscriptions, error
    // handler, unlike the constructor order; each raw result is cast, so a mismatched type throws
    // ClassCastException.
    return new ArticleCategoriesViewModel(params, (DispatchersProvider) dispatchersProvider.get(),
        (ClubsInteractor) clubsInteractorProvider.get(),
        (SubscriptionsInteractor) subscriptionsInteractorProvider.get(),
        (ErrorHandlerImpl) errorHandlerProvider.get());
  }
}
