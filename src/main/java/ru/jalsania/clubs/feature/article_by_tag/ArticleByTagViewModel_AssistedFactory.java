/*
 * Builds article-by-tag view models from screen params plus three dependencies: the constructor
 * stores the providers, and each create call pulls current values from them and passes those on
 * after the params.
 */
package ru.jalsania.clubs.feature.article_by_tag;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor;
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;

public final class ArticleByTagViewModel_AssistedFactory implements ArticleByTagViewModel.Factory {
  public final Provider dispatchersProvider;

  public final Provider clubsInteractorProvider;

  public final Provider articlesInteractorProvider;

  /**
   * The two interactor factories land in raw Provider fields, which compiles only because each
   * factory type is itself a Provider.
   */
  public ArticleByTagViewModel_AssistedFactory(Provider dispatchersProvider,
      ClubsInteractor_Factory clubsInteractorProvider,
      ArticlesInteractor_Factory articlesInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.articlesInteractorProvider = articlesInteractorProvider;
  }

  @Override
  public ArticleByTagViewModel create(ArticleByTagScreen.Params params) {
    // Raw get results are cast, so a provider yielding another type fails here with
    // ClassCastException.
    return new ArticleByTagViewModel(params, (DispatchersProvider) dispatchersProvider.get(),
        (ClubsInteractor) clubsInteractorProvider.get(), (ArticlesInteractor) articlesInteractorProvider.get());
  }
}
