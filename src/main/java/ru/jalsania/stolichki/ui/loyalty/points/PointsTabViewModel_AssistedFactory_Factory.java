/*
 * Dagger factory for PointsTabViewModel_AssistedFactory that takes no inputs; every get builds a
 * fresh assisted factory with each of its three provider fields null.
 */
package ru.jalsania.stolichki.ui.loyalty.points;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsTabViewModel_AssistedFactory_Factory implements Factory<PointsTabViewModel_AssistedFactory> {
  @Override
  public PointsTabViewModel_AssistedFactory get() {
    return new PointsTabViewModel_AssistedFactory(null, null, null);
  }
}
