/*
 * Implements Dagger's MembersInjector for MedsDetailsFragment; injectMembers is empty, so
 * injection sets nothing on the instance.
 */
package ru.jalsania.medkit.ui.meds.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsDetailsFragment_MembersInjector implements MembersInjector<MedsDetailsFragment> {
  @Override
  public void injectMembers(MedsDetailsFragment instance) {
  }
}
