/*
 * Dagger Factory for EventNoteViewModel, which needs no dependencies. get() constructs a new view
 * model on every call, and create() returns one shared factory.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventNoteViewModel_Factory implements Factory<EventNoteViewModel> {

  @Override
  public final EventNoteViewModel get() {
    return new EventNoteViewModel();
  }

  public static EventNoteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built when this holder is first loaded, so the shared factory appears on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final EventNoteViewModel_Factory INSTANCE = new EventNoteViewModel_Factory();
  }
}
