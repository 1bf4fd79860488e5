/*
 * Dagger factory that builds a ResourcesManager from an injected Context provider, with empty
 * scope and qualifier metadata.
 */
package ru.jalsania.core.resources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourcesManager_Factory implements Factory<ResourcesManager> {
  public final Provider<Context> contextProvider;

  public ResourcesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesManager get() {
    // Each call resolves the Context anew and returns a fresh ResourcesManager, so no instance is
    // cached here.
    return new ResourcesManager(contextProvider.get());
  }
}
