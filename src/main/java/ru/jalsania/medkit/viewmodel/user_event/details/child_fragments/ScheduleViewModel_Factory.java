/*
 * Dagger Factory for ScheduleViewModel, which takes no dependencies. get() constructs a new view
 * model per call, while create() returns one shared factory.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {

  @Override
  public final ScheduleViewModel get() {
    return new ScheduleViewModel();
  }

  public static ScheduleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built when this holder is first loaded, which is on the first create() call.
   */
  public static final class InstanceHolder {
    public static final ScheduleViewModel_Factory INSTANCE = new ScheduleViewModel_Factory();
  }
}
