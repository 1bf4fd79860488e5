/*
 * Dagger factory that builds FilterInfoResourceFactory, the dependency FilterInfoMapper takes,
 * from a Context provider.
 */
package ru.jalsania.stolichki.data.local.resources.pharmacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterInfoResourceFactory_Factory implements Factory<FilterInfoResourceFactory> {
  public final Provider<Context> contextProvider;

  public FilterInfoResourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final FilterInfoResourceFactory get() {
    // Each call fetches a Context from the provider and returns a new resource factory; this class
    // does no caching, whatever the singleton scope elsewhere.
    return new FilterInfoResourceFactory(contextProvider.get());
  }
}
