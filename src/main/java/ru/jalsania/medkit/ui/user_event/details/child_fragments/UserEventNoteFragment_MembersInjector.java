/*
 * Lets Dagger inject the user event note child fragment through the standard MembersInjector
 * interface like its sibling fragments.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for UserEventNoteFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class UserEventNoteFragment_MembersInjector implements MembersInjector<UserEventNoteFragment> {
  /**
   * The body is empty, so a null, repeated or early call leaves everything as it was.
   */
  @Override
  public void injectMembers(UserEventNoteFragment instance) {
  }
}
