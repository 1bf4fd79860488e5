/*
 * Holds one provider for each dependency of the article details view model; the constructor
 * receives them and exposes them as public final fields. Nothing is resolved here: get() is called
 * only by the code that reads these fields.
 */
package ru.jalsania.clubs.feature.article_details;

import javax.inject.Provider;

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.model.interactor.CartInteractor_Factory;
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor;
import ru.jalsania.clubs.feature.ClubsYandexMetricaController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;

/**
 * ArticleDetailsFragment builds the view model itself from these providers, by their names.
 */
public final class ArticleDetailsViewModel_AssistedFactory implements ArticleDetailsViewModel.Factory {
  /**
   * Public, so readers use each provider directly, and final, so the provider set in the
   * constructor stays for the factory's lifetime.
   */
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<ArticlesInteractor> articlesInteractor;

  public final Provider<SubscriptionsInteractor> subscriptionsInteractor;

  public final Provider<ClubsInteractor> clubsInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<ClubsYandexMetricaController> yandexMetricaController;

  public final Provider<ErrorHandlerImpl> errorHandler;

  /**
   * The interactor arguments are their generated factories, stored as the providers of their
   * interactors; the raw Provider arguments get no type check here, so a provider of another type
   * fails only where its value is used.
   */
  public ArticleDetailsViewModel_AssistedFactory(Provider dispatchersProvider,
      ArticlesInteractor_Factory articlesInteractor,
      SubscriptionsInteractor_Factory subscriptionsInteractor,
      ClubsInteractor_Factory clubsInteractor, CartInteractor_Factory cartInteractor,
      Provider yandexMetricaController, Provider errorHandler) {
    this.dispatchersProvider = dispatchersProvider;
    this.articlesInteractor = articlesInteractor;
    this.subscriptionsInteractor = subscriptionsInteractor;
    this.clubsInteractor = clubsInteractor;
    this.cartInteractor = cartInteractor;
    this.yandexMetricaController = yandexMetricaController;
    this.errorHandler = errorHandler;
  }
}
