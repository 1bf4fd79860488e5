/*
 * Gives Dagger the MembersInjector it expects for the color child fragment, so the component can
 * inject it uniformly.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ColorFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ColorFragment_MembersInjector implements MembersInjector<ColorFragment> {
  /**
   * The body is empty, so a null or repeated argument changes nothing.
   */
  @Override
  public void injectMembers(ColorFragment instance) {
  }
}
