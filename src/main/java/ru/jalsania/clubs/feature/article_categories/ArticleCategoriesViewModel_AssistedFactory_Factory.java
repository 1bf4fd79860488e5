/*
 * Supplies article category assisted factories to Dagger, keeping two generic providers and two
 * interactor factories and forwarding all four into each new assisted factory.
 */
package ru.jalsania.clubs.feature.article_categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleCategoriesViewModel_AssistedFactory_Factory implements Factory<ArticleCategoriesViewModel_AssistedFactory> {
  /**
   * Generic providers cover dispatchers and the error handler, while the interactors are held as
   * their concrete factory classes.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ErrorHandlerImpl> errorHandlerProvider;

  private final ClubsInteractor_Factory clubsInteractorProvider;

  private final SubscriptionsInteractor_Factory subscriptionsInteractorProvider;

  /**
   * Parameter order here matches the assisted factory constructor, so the same sequence passes
   * straight through get.
   */
  public ArticleCategoriesViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ErrorHandlerImpl> errorHandlerProvider,
      ClubsInteractor_Factory clubsInteractorProvider,
      SubscriptionsInteractor_Factory subscriptionsInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
  }

  /**
   * Returns a separate factory on every call, passing on the four providers it was built with.
   */
  @Override
  public ArticleCategoriesViewModel_AssistedFactory get() {
    // The first two slots both take a raw Provider, so swapping dispatchersProvider and
    // errorHandlerProvider would still compile and fail only when create casts their values.
    return new ArticleCategoriesViewModel_AssistedFactory(dispatchersProvider, errorHandlerProvider, clubsInteractorProvider, subscriptionsInteractorProvider);
  }
}
