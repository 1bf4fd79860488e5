/*
 * Dagger Factory for DurationViewModel, which takes no dependencies. get() constructs a new view
 * model each time, while create() returns one shared factory.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DurationViewModel_Factory implements Factory<DurationViewModel> {

  @Override
  public final DurationViewModel get() {
    return new DurationViewModel();
  }

  public static DurationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built when this holder is first loaded, which is on the first create() call.
   */
  public static final class InstanceHolder {
    public static final DurationViewModel_Factory INSTANCE = new DurationViewModel_Factory();
  }
}
