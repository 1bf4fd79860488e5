/*
 * Dagger members injector for PointsBurnoutFragment; injectMembers sets no fields on the fragment
 * it receives, so injecting through it changes nothing.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PointsBurnoutFragment_MembersInjector implements MembersInjector<PointsBurnoutFragment> {
  @Override
  public void injectMembers(PointsBurnoutFragment instance) {
  }
}
