/*
 * Dagger Factory for PointsBurnoutDataSource that keeps no fields or dependencies; the component
 * obtains this binding only by calling get.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PointsBurnoutDataSource_Factory implements Factory<PointsBurnoutDataSource> {
  @Override
  public PointsBurnoutDataSource get() {
    throw null;
  }
}
