/*
 * Dagger factory for PointsBurnoutViewModel_AssistedFactory. Each get call constructs and returns
 * a new instance, so nothing is shared or cached between calls.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsBurnoutViewModel_AssistedFactory_Factory implements Factory<PointsBurnoutViewModel_AssistedFactory> {
  @Override
  public final PointsBurnoutViewModel_AssistedFactory get() {
    return new PointsBurnoutViewModel_AssistedFactory(null, null, null);
  }
}
