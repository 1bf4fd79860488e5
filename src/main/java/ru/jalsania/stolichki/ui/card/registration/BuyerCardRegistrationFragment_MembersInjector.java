/*
 * Implements Dagger's MembersInjector for BuyerCardRegistrationFragment, but injectMembers has an
 * empty body, so calling it leaves the fragment's fields unchanged.
 */
package ru.jalsania.stolichki.ui.card.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerCardRegistrationFragment_MembersInjector implements MembersInjector<BuyerCardRegistrationFragment> {
  @Override
  public void injectMembers(BuyerCardRegistrationFragment instance) {
  }
}
