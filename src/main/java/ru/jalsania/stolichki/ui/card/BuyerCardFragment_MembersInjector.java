/*
 * Dagger members injector for BuyerCardFragment whose injectMembers leaves the passed instance as
 * it is, so no fields are injected through it.
 */
package ru.jalsania.stolichki.ui.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerCardFragment_MembersInjector implements MembersInjector<BuyerCardFragment> {
  @Override
  public void injectMembers(BuyerCardFragment instance) {
  }
}
