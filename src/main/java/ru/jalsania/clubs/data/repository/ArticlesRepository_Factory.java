/*
 * Dagger factory for ArticlesRepository: create stores a ClubsRestApi provider, and every get call
 * fetches a ClubsRestApi from it and builds a new ArticlesRepository through newInstance. The
 * private constructor makes create the only way to obtain a factory.
 */
package ru.jalsania.clubs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.network.ClubsRestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticlesRepository_Factory implements Factory<ArticlesRepository> {
  private final Provider<ClubsRestApi> restApiProvider;

  private ArticlesRepository_Factory(Provider<ClubsRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ArticlesRepository get() {
    return newInstance(restApiProvider.get());
  }

  public static ArticlesRepository_Factory create(Provider<ClubsRestApi> restApiProvider) {
    return new ArticlesRepository_Factory(restApiProvider);
  }

  /**
   * Also usable on its own when a ClubsRestApi is already at hand.
   */
  public static ArticlesRepository newInstance(ClubsRestApi restApi) {
    return new ArticlesRepository(restApi);
  }
}
