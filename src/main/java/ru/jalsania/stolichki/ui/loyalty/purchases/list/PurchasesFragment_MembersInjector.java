/*
 * Members injector for PurchasesFragment whose injectMembers sets no fields, so injection leaves
 * the fragment unchanged.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PurchasesFragment_MembersInjector implements MembersInjector<PurchasesFragment> {
  @Override
  public void injectMembers(PurchasesFragment instance) {
  }
}
