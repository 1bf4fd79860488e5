/*
 * Implements Dagger's MembersInjector for MedsDetailsUnitFragment; injectMembers has an empty
 * body, so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsDetailsUnitFragment_MembersInjector implements MembersInjector<MedsDetailsUnitFragment> {
  @Override
  public void injectMembers(MedsDetailsUnitFragment instance) {
  }
}
