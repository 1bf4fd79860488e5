/*
 * Dagger factory that creates CardResourceFactory from a Context provider.
 */
package ru.jalsania.stolichki.data.local.resources.card;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardResourceFactory_Factory implements Factory<CardResourceFactory> {
  public final Provider<Context> contextProvider;

  public CardResourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final CardResourceFactory get() {
    // Each call queries the provider and constructs a fresh instance; reusing one singleton is
    // left to whatever holds this factory.
    return new CardResourceFactory(contextProvider.get());
  }
}
