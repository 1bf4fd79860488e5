/*
 * Provides the MembersInjector Dagger uses for the conditions child fragment, so member injection
 * can be requested like anywhere else.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ConditionsFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ConditionsFragment_MembersInjector implements MembersInjector<ConditionsFragment> {
  /**
   * There are no statements, so calling it before or after any lifecycle step leaves the fragment
   * unchanged.
   */
  @Override
  public void injectMembers(ConditionsFragment instance) {
  }
}
