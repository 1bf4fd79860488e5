/*
 * Creates article search view models directly, with no screen params: each get call reads the
 * dispatchers, articles interactor and history interactor from their providers and builds a new
 * view model.
 */
package ru.jalsania.clubs.feature.article_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor;
import ru.jalsania.clubs.domain.interactor.HistoryInteractor_Factory;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleSearchViewModel_Factory implements Factory<ArticleSearchViewModel> {
  /**
   * These fields use dagger.internal.Provider, not the javax.inject.Provider used by the assisted
   * factories in this package tree.
   */
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<ArticlesInteractor> articlesInteractorProvider;

  public final HistoryInteractor_Factory historyInteractorProvider;

  public ArticleSearchViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ArticlesInteractor> articlesInteractorProvider,
      HistoryInteractor_Factory historyInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.articlesInteractorProvider = articlesInteractorProvider;
    this.historyInteractorProvider = historyInteractorProvider;
  }

  @Override
  public ArticleSearchViewModel get() {
    // The history interactor comes from calling get on its concrete factory; all three values are
    // fetched in argument order on every call.
    return new ArticleSearchViewModel(dispatchersProvider.get(), articlesInteractorProvider.get(), historyInteractorProvider.get());
  }
}
