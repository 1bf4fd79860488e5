/*
 * Implements Dagger's MembersInjector for MedsDetailsTagsFragment; injectMembers has an empty
 * body, so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsDetailsTagsFragment_MembersInjector implements MembersInjector<MedsDetailsTagsFragment> {
  @Override
  public void injectMembers(MedsDetailsTagsFragment instance) {
  }
}
