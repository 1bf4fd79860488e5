/*
 * Supplies Dagger with the MembersInjector for the user event details fragment, which keeps member
 * injection uniform across fragments.
 */
package ru.jalsania.medkit.ui.user_event.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for UserEventDetailsFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class UserEventDetailsFragment_MembersInjector implements MembersInjector<UserEventDetailsFragment> {
  /**
   * No fields are touched, so the call can happen at any time and has no effect.
   */
  @Override
  public void injectMembers(UserEventDetailsFragment instance) {
  }
}
