/*
 * Lets Dagger request member injection for the duration child fragment through its standard
 * MembersInjector interface.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for DurationFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class DurationFragment_MembersInjector implements MembersInjector<DurationFragment> {
  /**
   * The body is empty, so the instance passes through untouched whatever its state or nullness.
   */
  @Override
  public void injectMembers(DurationFragment instance) {
  }
}
