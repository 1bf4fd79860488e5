/*
 * Supplies BuyerCardUserProfileRegistrationViewModel_AssistedFactory objects to Dagger: each get
 * call builds a new factory, passing null for all six constructor arguments, and nothing is cached
 * between calls.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerCardUserProfileRegistrationViewModel_AssistedFactory_Factory implements Factory<BuyerCardUserProfileRegistrationViewModel_AssistedFactory> {
  @Override
  public BuyerCardUserProfileRegistrationViewModel_AssistedFactory get() {
    return new BuyerCardUserProfileRegistrationViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}
