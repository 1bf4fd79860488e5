/*
 * Supplies article details assisted factories to Dagger from seven dependencies: dispatchers,
 * articles, subscriptions, clubs, cart, the metrics controller and the error handler. The
 * constructor only stores them, and each get call forwards all seven, in that same order, into a
 * new assisted factory.
 */
package ru.jalsania.clubs.feature.article_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.clubs.feature.ClubsYandexMetricaController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor_Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleDetailsViewModel_AssistedFactory_Factory implements Factory<ArticleDetailsViewModel_AssistedFactory> {
  /**
   * Three dependencies arrive as generic Provider instances (dispatchers, metrics controller,
   * error handler), while the four interactors are held as their concrete factory classes.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final ArticlesInteractor_Factory articlesInteractorProvider;

  private final SubscriptionsInteractor_Factory subscriptionsInteractorProvider;

  private final ClubsInteractor_Factory clubsInteractorProvider;

  /**
   * The cart interactor factory comes from the shared model package rather than the clubs domain
   * package, unlike the other three interactors.
   */
  private final CartInteractor_Factory cartInteractorProvider;

  /**
   * Typed as a Provider of the controller rather than as its factory class, so any Provider of
   * that controller type can be supplied here.
   */
  private final Provider<ClubsYandexMetricaController> yandexMetricaControllerProvider;

  private final Provider<ErrorHandlerImpl> errorHandlerProvider;

  public ArticleDetailsViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      ArticlesInteractor_Factory articlesInteractorProvider,
      SubscriptionsInteractor_Factory subscriptionsInteractorProvider,
      ClubsInteractor_Factory clubsInteractorProvider, CartInteractor_Factory cartInteractorProvider,
      Provider<ClubsYandexMetricaController> yandexMetricaControllerProvider,
      Provider<ErrorHandlerImpl> errorHandlerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.articlesInteractorProvider = articlesInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Returns a separate factory on every call, passing on the seven providers it was built with.
   */
  @Override
  public ArticleDetailsViewModel_AssistedFactory get() {
    // Argument order must follow the assisted factory constructor exactly; this class keeps that
    // same order in its fields and constructor, so the match can be checked by reading down the
    // list.
    return new ArticleDetailsViewModel_AssistedFactory(dispatchersProvider, articlesInteractorProvider, subscriptionsInteractorProvider, clubsInteractorProvider, cartInteractorProvider, yandexMetricaControllerProvider, errorHandlerProvider);
  }
}
