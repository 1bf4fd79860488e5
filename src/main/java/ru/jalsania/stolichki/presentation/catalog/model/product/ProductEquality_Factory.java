/*
 * Dagger factory for ProductEquality, which needs no dependencies, so it holds no providers.
 */
package ru.jalsania.stolichki.presentation.catalog.model.product;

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
public final class ProductEquality_Factory implements Factory<ProductEquality> {
  @Override
  public ProductEquality get() {
    // A new ProductEquality is built on every call; the factory caches nothing.
    return new ProductEquality();
  }

  public static final class InstanceHolder {
  }
}
