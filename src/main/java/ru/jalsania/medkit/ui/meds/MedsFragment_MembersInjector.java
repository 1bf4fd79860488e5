/*
 * Implements Dagger's MembersInjector for MedsFragment; injectMembers is empty, so injection
 * leaves the instance unchanged.
 */
package ru.jalsania.medkit.ui.meds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsFragment_MembersInjector implements MembersInjector<MedsFragment> {
  @Override
  public void injectMembers(MedsFragment instance) {
  }
}
