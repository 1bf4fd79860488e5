/*
 * Implements Dagger's MembersInjector for MedsDetailsAmountLeftInStockItemFragment; injectMembers
 * has an empty body, so calling it sets no fields on the given instance.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsDetailsAmountLeftInStockItemFragment_MembersInjector implements MembersInjector<MedsDetailsAmountLeftInStockItemFragment> {
  @Override
  public void injectMembers(MedsDetailsAmountLeftInStockItemFragment instance) {
  }
}
