package ru.jalsania.stolichki.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AsyncLoadFilters; it holds no providers for either repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsyncLoadFilters_Factory implements Factory<AsyncLoadFilters> {
  @Override
  public final AsyncLoadFilters get() {
    throw null;
  }
}
