/*
 * Implements Dagger's MembersInjector for MedkitHostFragment; injectMembers is empty, so injection
 * leaves the instance unchanged.
 */
package ru.jalsania.medkit.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedkitHostFragment_MembersInjector implements MembersInjector<MedkitHostFragment> {
  @Override
  public void injectMembers(MedkitHostFragment instance) {
  }
}
