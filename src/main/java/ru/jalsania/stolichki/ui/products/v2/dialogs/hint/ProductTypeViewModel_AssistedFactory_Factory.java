package ru.jalsania.stolichki.ui.products.v2.dialogs.hint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Every get() constructs a fresh assisted factory with no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductTypeViewModel_AssistedFactory_Factory implements Factory<ProductTypeViewModel_AssistedFactory> {
  @Override
  public ProductTypeViewModel_AssistedFactory get() {
    return new ProductTypeViewModel_AssistedFactory(null);
  }
}
