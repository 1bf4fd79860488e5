/*
 * Supplies BuyerCardNotRegisteredViewModel_AssistedFactory objects to Dagger: each get call builds
 * a new factory, passing null for all five constructor arguments, and nothing is cached between
 * calls.
 */
package ru.jalsania.stolichki.ui.card.not_registered;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerCardNotRegisteredViewModel_AssistedFactory_Factory implements Factory<BuyerCardNotRegisteredViewModel_AssistedFactory> {
  @Override
  public BuyerCardNotRegisteredViewModel_AssistedFactory get() {
    return new BuyerCardNotRegisteredViewModel_AssistedFactory(null, null, null, null, null);
  }
}
