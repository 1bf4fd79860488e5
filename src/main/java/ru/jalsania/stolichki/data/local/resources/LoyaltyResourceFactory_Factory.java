/*
 * Dagger factory that creates LoyaltyResourceFactory from a Context provider.
 */
package ru.jalsania.stolichki.data.local.resources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyResourceFactory_Factory implements Factory<LoyaltyResourceFactory> {
  public final Provider<Context> contextProvider;

  public LoyaltyResourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final LoyaltyResourceFactory get() {
    // Each call queries the provider and constructs a fresh instance, so two calls return two
    // distinct objects and nothing is cached here.
    return new LoyaltyResourceFactory(contextProvider.get());
  }
}
