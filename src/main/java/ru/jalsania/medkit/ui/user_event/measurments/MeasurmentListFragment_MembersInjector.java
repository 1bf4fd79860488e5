/*
 * Dagger members injector for MeasurmentListFragment; injectMembers sets nothing on the instance
 * it is given, so no fields get injected.
 */
package ru.jalsania.medkit.ui.user_event.measurments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MeasurmentListFragment_MembersInjector implements MembersInjector<MeasurmentListFragment> {
  @Override
  public void injectMembers(MeasurmentListFragment instance) {
  }
}
