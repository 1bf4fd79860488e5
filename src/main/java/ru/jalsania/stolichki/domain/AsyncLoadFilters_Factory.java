/*
 * Builds a new AsyncLoadFilters on every get() call, taking one repository from each of two
 * javax.inject providers. The factory itself caches nothing, so whether two results share
 * repositories depends only on what the providers return.
 */
package ru.jalsania.stolichki.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.jalsania.model.repository.filter.PharmacyFilterRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

/**
 * Dagger factory for AsyncLoadFilters, from the pharmacy and product filter repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsyncLoadFilters_Factory implements Factory<AsyncLoadFilters> {
  public final Provider<PharmacyFilterRepository> pharmacyFilterRepositoryProvider;

  public final Provider<ProductFilterRepository> productFilterRepositoryProvider;

  public AsyncLoadFilters_Factory(Provider<PharmacyFilterRepository> pharmacyFilterRepositoryProvider,
      Provider<ProductFilterRepository> productFilterRepositoryProvider) {
    this.pharmacyFilterRepositoryProvider = pharmacyFilterRepositoryProvider;
    this.productFilterRepositoryProvider = productFilterRepositoryProvider;
  }

  /**
   * The providers are asked in argument order, pharmacy first and then product; if either throws,
   * the exception passes to the caller and no AsyncLoadFilters is built.
   */
  @Override
  public final AsyncLoadFilters get() {
    return new AsyncLoadFilters(pharmacyFilterRepositoryProvider.get(), productFilterRepositoryProvider.get());
  }
}
