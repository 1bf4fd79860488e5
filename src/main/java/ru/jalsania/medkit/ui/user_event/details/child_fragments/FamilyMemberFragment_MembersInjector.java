/*
 * Supplies the MembersInjector Dagger needs for the family member child fragment, so components
 * can inject it through the common interface.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for FamilyMemberFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class FamilyMemberFragment_MembersInjector implements MembersInjector<FamilyMemberFragment> {
  /**
   * No statements run here, so repeated calls or a null argument have no effect.
   */
  @Override
  public void injectMembers(FamilyMemberFragment instance) {
  }
}
