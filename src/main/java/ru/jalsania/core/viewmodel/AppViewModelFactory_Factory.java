/*
 * Dagger factory that builds an AppViewModelFactory from a map provider, fetching the map anew on
 * every get call.
 */
package ru.jalsania.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppViewModelFactory_Factory implements Factory<AppViewModelFactory> {
  public final MapProviderFactory mapProvider;

  public AppViewModelFactory_Factory(MapProviderFactory mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public AppViewModelFactory get() {
    // Each call constructs a new AppViewModelFactory; nothing is cached here.
    return new AppViewModelFactory((Map) mapProvider.get());
  }
}
