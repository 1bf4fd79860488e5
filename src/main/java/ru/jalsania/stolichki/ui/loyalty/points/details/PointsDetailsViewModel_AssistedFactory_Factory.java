/*
 * Dagger factory for PointsDetailsViewModel_AssistedFactory that takes no providers; each get call
 * returns a new assisted factory with both provider fields null.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsDetailsViewModel_AssistedFactory_Factory implements Factory<PointsDetailsViewModel_AssistedFactory> {
  @Override
  public PointsDetailsViewModel_AssistedFactory get() {
    return new PointsDetailsViewModel_AssistedFactory(null, null);
  }
}
