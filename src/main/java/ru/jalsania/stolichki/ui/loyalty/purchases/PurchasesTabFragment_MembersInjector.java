/*
 * Dagger members injector for PurchasesTabFragment; injectMembers sets no fields on the fragment
 * passed to it.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PurchasesTabFragment_MembersInjector implements MembersInjector<PurchasesTabFragment> {
  @Override
  public void injectMembers(PurchasesTabFragment instance) {
  }
}
