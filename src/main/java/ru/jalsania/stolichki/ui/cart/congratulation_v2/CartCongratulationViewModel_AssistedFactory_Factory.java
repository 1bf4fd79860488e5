/*
 * Dagger Factory for CartCongratulationViewModel_AssistedFactory; it holds no providers, and each
 * get() builds a new assisted factory, giving null for all four of its constructor arguments.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartCongratulationViewModel_AssistedFactory_Factory implements Factory<CartCongratulationViewModel_AssistedFactory> {
  @Override
  public CartCongratulationViewModel_AssistedFactory get() {
    return new CartCongratulationViewModel_AssistedFactory(null, null, null, null);
  }
}
