/*
 * Dagger factory that builds AboutRepository around an IRestApi taken from its provider.
 */
package ru.jalsania.stolichki.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.data.network.IRestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutRepository_Factory implements Factory<AboutRepository> {
  public final Provider<IRestApi> restApiProvider;

  public AboutRepository_Factory(Provider<IRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public final AboutRepository get() {
    // Each call fetches the API from the provider and constructs a new repository; any reuse of
    // instances is decided outside this class.
    return new AboutRepository(restApiProvider.get());
  }
}
