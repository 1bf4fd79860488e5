/*
 * Gives Dagger a MembersInjector for the meds search fragment, so components can inject it through
 * the common interface.
 */
package ru.jalsania.medkit.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for MedsSearchFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class MedsSearchFragment_MembersInjector implements MembersInjector<MedsSearchFragment> {
  /**
   * The body is empty, so calling it any number of times changes nothing.
   */
  @Override
  public void injectMembers(MedsSearchFragment instance) {
  }
}
