/*
 * Implements Dagger's MembersInjector for MedsDetailsExpirationDateItemFragment; injectMembers has
 * an empty body, so calling it sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsDetailsExpirationDateItemFragment_MembersInjector implements MembersInjector<MedsDetailsExpirationDateItemFragment> {
  @Override
  public void injectMembers(MedsDetailsExpirationDateItemFragment instance) {
  }
}
