/*
 * Dagger factory for PointsViewModel_AssistedFactory. Each call to get builds and returns a new
 * instance, and nothing is cached between calls.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsViewModel_AssistedFactory_Factory implements Factory<PointsViewModel_AssistedFactory> {
  @Override
  public final PointsViewModel_AssistedFactory get() {
    return new PointsViewModel_AssistedFactory(null, null, null);
  }
}
