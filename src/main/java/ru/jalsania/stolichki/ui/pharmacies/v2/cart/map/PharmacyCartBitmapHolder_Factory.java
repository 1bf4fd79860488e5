/*
 * Dagger factory that builds a new PharmacyCartBitmapHolder on each get call, taking the icon
 * generator from its provider at that moment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.ui.cart.pharmacy.map.PharmacyCartIconGenerator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PharmacyCartBitmapHolder_Factory implements Factory<PharmacyCartBitmapHolder> {
  public final Provider<PharmacyCartIconGenerator> iconGeneratorProvider;

  public PharmacyCartBitmapHolder_Factory(Provider<PharmacyCartIconGenerator> iconGeneratorProvider) {
    this.iconGeneratorProvider = iconGeneratorProvider;
  }

  @Override
  public PharmacyCartBitmapHolder get() {
    // The provider is read inside get, not in the constructor. Each holder therefore receives
    // whatever the generator binding yields when get runs: one shared instance if that binding is
    // scoped, or a new one otherwise.
    return new PharmacyCartBitmapHolder(iconGeneratorProvider.get());
  }
}
