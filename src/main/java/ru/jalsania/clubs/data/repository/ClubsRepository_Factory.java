/*
 * Supplies ClubsRepository instances to Dagger. The factory keeps only a ClubsRestApi provider;
 * get resolves that provider on each call and hands the result to newInstance, which calls the
 * constructor, so every get yields a new repository object.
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
public final class ClubsRepository_Factory implements Factory<ClubsRepository> {
  private final Provider<ClubsRestApi> restApiProvider;

  private ClubsRepository_Factory(Provider<ClubsRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ClubsRepository get() {
    return newInstance(restApiProvider.get());
  }

  /**
   * Sole way to build the factory, since the constructor is private.
   */
  public static ClubsRepository_Factory create(Provider<ClubsRestApi> restApiProvider) {
    return new ClubsRepository_Factory(restApiProvider);
  }

  public static ClubsRepository newInstance(ClubsRestApi restApi) {
    return new ClubsRepository(restApi);
  }
}
