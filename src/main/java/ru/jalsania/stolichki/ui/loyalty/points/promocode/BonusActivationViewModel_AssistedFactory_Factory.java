/*
 * Dagger factory for BonusActivationViewModel_AssistedFactory. Each get call constructs a fresh
 * instance, so two calls give two separate objects with their own fields.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusActivationViewModel_AssistedFactory_Factory implements Factory<BonusActivationViewModel_AssistedFactory> {
  @Override
  public final BonusActivationViewModel_AssistedFactory get() {
    return new BonusActivationViewModel_AssistedFactory(null, null);
  }
}
