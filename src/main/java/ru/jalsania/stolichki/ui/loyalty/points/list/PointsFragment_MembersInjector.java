/*
 * Dagger members injector for PointsFragment; injectMembers sets no fields on the fragment it
 * receives.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PointsFragment_MembersInjector implements MembersInjector<PointsFragment> {
  @Override
  public void injectMembers(PointsFragment instance) {
  }
}
