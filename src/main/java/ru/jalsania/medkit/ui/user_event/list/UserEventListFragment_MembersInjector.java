/*
 * Gives Dagger the MembersInjector for the user event list fragment, so components can inject it
 * through the common interface.
 */
package ru.jalsania.medkit.ui.user_event.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for UserEventListFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class UserEventListFragment_MembersInjector implements MembersInjector<UserEventListFragment> {
  /**
   * No statements run, so null or repeated calls leave the fragment unchanged.
   */
  @Override
  public void injectMembers(UserEventListFragment instance) {
  }
}
