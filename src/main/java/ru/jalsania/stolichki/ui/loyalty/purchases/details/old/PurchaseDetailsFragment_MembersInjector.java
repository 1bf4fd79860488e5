/*
 * Implements MembersInjector for PurchaseDetailsFragment with an empty injectMembers, so injecting
 * a fragment through it sets none of its fields.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.old;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PurchaseDetailsFragment_MembersInjector implements MembersInjector<PurchaseDetailsFragment> {

  @Override
  public void injectMembers(PurchaseDetailsFragment instance) {
  }
}
