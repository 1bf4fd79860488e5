/*
 * Dagger factory for PharmacyProductIconGenerator whose only dependency is an Android Context.
 */
package ru.jalsania.stolichki.ui.pharmacies.product.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import android.content.Context;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyProductIconGenerator_Factory implements Factory<PharmacyProductIconGenerator> {
  public final Provider<Context> contextProvider;

  public PharmacyProductIconGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PharmacyProductIconGenerator get() {
    // The Context is fetched from the provider on every get, and each call returns a new generator
    // rather than a shared one.
    return new PharmacyProductIconGenerator(contextProvider.get());
  }
}
