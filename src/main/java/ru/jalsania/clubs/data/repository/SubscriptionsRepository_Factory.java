/*
 * Dagger factory that makes SubscriptionsRepository objects from a SubscriptionsRestApi, an API
 * type distinct from the ClubsRestApi used by the articles and clubs repositories. get pulls the
 * API from the stored provider on every call and passes it to newInstance. create is the only
 * entry point, because the constructor is private.
 */
package ru.jalsania.clubs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.network.SubscriptionsRestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsRepository_Factory implements Factory<SubscriptionsRepository> {
  private final Provider<SubscriptionsRestApi> restApiProvider;

  private SubscriptionsRepository_Factory(Provider<SubscriptionsRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    return newInstance(restApiProvider.get());
  }

  public static SubscriptionsRepository_Factory create(
      Provider<SubscriptionsRestApi> restApiProvider) {
    return new SubscriptionsRepository_Factory(restApiProvider);
  }

  /**
   * Builds the repository directly from an existing SubscriptionsRestApi, with no provider.
   */
  public static SubscriptionsRepository newInstance(SubscriptionsRestApi restApi) {
    return new SubscriptionsRepository(restApi);
  }
}
