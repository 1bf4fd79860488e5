/*
 * Builds a new ArticlesInteractor on every get from an articles repository and a user repository,
 * each read from its held provider at that call. The factory caches nothing; the clubs component
 * wraps both providers in DoubleCheck, so every interactor it makes gets the same two instances.
 */
package ru.jalsania.clubs.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.data.repository.ArticlesRepository;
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
public final class ArticlesInteractor_Factory implements Factory<ArticlesInteractor> {
  public final Provider<ArticlesRepository> articlesRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ArticlesInteractor_Factory(Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ArticlesInteractor get() {
    // Arguments go in constructor order, the articles repository then the user repository; the
    // typed providers make a swap a compile error.
    return new ArticlesInteractor(articlesRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
