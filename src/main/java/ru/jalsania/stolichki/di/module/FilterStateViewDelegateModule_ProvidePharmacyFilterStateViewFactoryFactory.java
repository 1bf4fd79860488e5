/*
 * Dagger Factory that supplies a PharmacyFilterStateViewRender; it holds no module reference and
 * no providers.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate.PharmacyFilterStateViewRender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterStateViewDelegateModule_ProvidePharmacyFilterStateViewFactoryFactory implements Factory<PharmacyFilterStateViewRender> {
  /**
   * A new renderer is built on every call, so each injection receives its own instance.
   */
  @Override
  public final PharmacyFilterStateViewRender get() {
    return new PharmacyFilterStateViewRender();
  }
}
