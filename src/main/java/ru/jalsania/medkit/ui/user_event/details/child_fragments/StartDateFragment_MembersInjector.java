/*
 * Provides Dagger's MembersInjector for the start date child fragment, so the component can inject
 * it uniformly.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for StartDateFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class StartDateFragment_MembersInjector implements MembersInjector<StartDateFragment> {
  /**
   * Nothing is assigned, so the fragment is identical before and after this call.
   */
  @Override
  public void injectMembers(StartDateFragment instance) {
  }
}
