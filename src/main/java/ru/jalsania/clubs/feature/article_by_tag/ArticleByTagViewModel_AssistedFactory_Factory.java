/*
 * Supplies article-by-tag assisted factories to Dagger, holding one dispatchers provider and two
 * interactor factories that it forwards unchanged into every assisted factory it builds.
 */
package ru.jalsania.clubs.feature.article_by_tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleByTagViewModel_AssistedFactory_Factory implements Factory<ArticleByTagViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The interactors are held as concrete factory classes rather than Provider interfaces, matching
   * the parameter types the assisted factory constructor declares.
   */
  private final ClubsInteractor_Factory clubsInteractorProvider;

  private final ArticlesInteractor_Factory articlesInteractorProvider;

  public ArticleByTagViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      ClubsInteractor_Factory clubsInteractorProvider,
      ArticlesInteractor_Factory articlesInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.articlesInteractorProvider = articlesInteractorProvider;
  }

  /**
   * Returns a separate factory on every call, passing on the three providers it was built with.
   */
  @Override
  public ArticleByTagViewModel_AssistedFactory get() {
    // Argument order mirrors the assisted factory constructor: dispatchers, clubs, then articles;
    // the two interactor factories have distinct types, so swapping them would not compile.
    return new ArticleByTagViewModel_AssistedFactory(dispatchersProvider, clubsInteractorProvider, articlesInteractorProvider);
  }
}
