/*
 * Dagger Factory for NotificationsViewModel, which takes no dependencies. get() constructs a new
 * view model per call, and create() returns one shared factory object.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {

  @Override
  public final NotificationsViewModel get() {
    return new NotificationsViewModel();
  }

  public static NotificationsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final NotificationsViewModel_Factory INSTANCE = new NotificationsViewModel_Factory();
  }
}
