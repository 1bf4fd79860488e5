/*
 * Supplies Dagger with the MembersInjector for the schedule fragment, so member injection can be
 * requested for it like any other fragment.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ScheduleFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  /**
   * The body is empty, so calling it has no effect and no ordering requirement.
   */
  @Override
  public void injectMembers(ScheduleFragment instance) {
  }
}
