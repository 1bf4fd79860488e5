/*
 * Dagger factory that builds a new PharmaciesViewBuilder on each get call, taking its
 * PharmaciesViewFactory from the stored provider at that moment.
 */
package ru.jalsania.stolichki.ui.pharmacies.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesViewBuilder_Factory implements Factory<PharmaciesViewBuilder> {
  public final Provider<PharmaciesViewFactory> commonViewFactoryProvider;

  public PharmaciesViewBuilder_Factory(Provider<PharmaciesViewFactory> commonViewFactoryProvider) {
    this.commonViewFactoryProvider = commonViewFactoryProvider;
  }

  @Override
  public PharmaciesViewBuilder get() {
    // The provider is queried on every get, so whether several builders share one view factory
    // depends on what that provider returns.
    return new PharmaciesViewBuilder(commonViewFactoryProvider.get());
  }
}
