/*
 * Implements Dagger's MembersInjector for MedkitFragment; injectMembers is empty, so injection
 * leaves the instance unchanged.
 */
package ru.jalsania.medkit.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedkitFragment_MembersInjector implements MembersInjector<MedkitFragment> {
  @Override
  public void injectMembers(MedkitFragment instance) {
  }
}
