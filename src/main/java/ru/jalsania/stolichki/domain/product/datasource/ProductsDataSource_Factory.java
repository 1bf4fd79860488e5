/*
 * Implements Dagger's Factory contract for ProductsDataSource, so the dependency graph asks it for
 * instances through get(); it keeps no fields or dependencies.
 */
package ru.jalsania.stolichki.domain.product.datasource;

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
public final class ProductsDataSource_Factory implements Factory<ProductsDataSource> {
  @Override
  public ProductsDataSource get() {
    throw null;
  }
}
