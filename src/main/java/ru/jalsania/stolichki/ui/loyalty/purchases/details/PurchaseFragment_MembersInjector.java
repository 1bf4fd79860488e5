/*
 * Members injector for PurchaseFragment whose injectMembers sets no fields, so injection leaves
 * the fragment unchanged.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  @Override
  public void injectMembers(PurchaseFragment instance) {
  }
}
