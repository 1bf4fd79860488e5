/*
 * Supplies BuyerCardRegistrationViewModel_AssistedFactory objects to Dagger: each get call builds
 * a new factory, passing null for all five constructor arguments, and nothing is cached between
 * calls.
 */
package ru.jalsania.stolichki.ui.card.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerCardRegistrationViewModel_AssistedFactory_Factory implements Factory<BuyerCardRegistrationViewModel_AssistedFactory> {
  @Override
  public BuyerCardRegistrationViewModel_AssistedFactory get() {
    return new BuyerCardRegistrationViewModel_AssistedFactory(null, null, null, null, null);
  }
}
