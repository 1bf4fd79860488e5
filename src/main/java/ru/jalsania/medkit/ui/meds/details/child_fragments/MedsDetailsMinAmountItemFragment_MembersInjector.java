/*
 * Implements Dagger's MembersInjector for MedsDetailsMinAmountItemFragment; injectMembers has an
 * empty body, so calling it sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsDetailsMinAmountItemFragment_MembersInjector implements MembersInjector<MedsDetailsMinAmountItemFragment> {
  @Override
  public void injectMembers(MedsDetailsMinAmountItemFragment instance) {
  }
}
