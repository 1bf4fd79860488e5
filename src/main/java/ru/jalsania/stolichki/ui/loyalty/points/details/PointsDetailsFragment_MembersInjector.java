/*
 * Member injector for PointsDetailsFragment whose injectMembers assigns nothing, so running it on
 * a fragment has no effect on it.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PointsDetailsFragment_MembersInjector implements MembersInjector<PointsDetailsFragment> {
  @Override
  public void injectMembers(PointsDetailsFragment instance) {
  }
}
