/*
 * Dagger MembersInjector for DebugMenuFragment; injectMembers has an empty body, so the fragment
 * instance it receives is left unchanged.
 */
package ru.jalsania.stolichki.ui.debug_menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DebugMenuFragment_MembersInjector implements MembersInjector<DebugMenuFragment> {
  @Override
  public void injectMembers(DebugMenuFragment instance) {
  }
}
