/*
 * Gives Dagger a MembersInjector for the notifications child fragment, so member injection stays
 * available to the component.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for NotificationsFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * The body is empty, so the call has no preconditions and changes nothing on the fragment.
   */
  @Override
  public void injectMembers(NotificationsFragment instance) {
  }
}
