/*
 * Implements Dagger's MembersInjector for MedsNoteFragment; injectMembers has an empty body, so
 * injecting sets nothing on the instance.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsNoteFragment_MembersInjector implements MembersInjector<MedsNoteFragment> {
  @Override
  public void injectMembers(MedsNoteFragment instance) {
  }
}
