package ru.jalsania.clubs.feature.article_details;

import javax.inject.Provider;

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.model.interactor.CartInteractor_Factory;

/**
 * ArticleDetailsFragment builds the view model itself from these providers, by their names.
 */
public final class ArticleDetailsViewModel_AssistedFactory implements ArticleDetailsViewModel.Factory {
  public final Provider dispatchersProvider;

  public final Provider articlesInteractor;

  public final Provider subscriptionsInteractor;

  public final Provider clubsInteractor;

  public final Provider cartInteractor;

  public final Provider yandexMetricaController;

  public final Provider errorHandler;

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
