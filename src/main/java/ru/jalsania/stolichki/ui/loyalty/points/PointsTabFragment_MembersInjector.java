/*
 * Member injector for PointsTabFragment whose injectMembers assigns nothing, so injecting leaves
 * the fragment unchanged.
 */
package ru.jalsania.stolichki.ui.loyalty.points;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PointsTabFragment_MembersInjector implements MembersInjector<PointsTabFragment> {
  @Override
  public void injectMembers(PointsTabFragment instance) {
  }
}
