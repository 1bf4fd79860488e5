/*
 * Supplies ProductDetailsViewFactory instances to the injection graph; each get() returns a new
 * one, since the factory takes no dependencies and keeps no state here.
 */
package ru.jalsania.stolichki.ui.catalog.details.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewFactory_Factory implements Factory<ProductDetailsViewFactory> {
  @Override
  public ProductDetailsViewFactory get() {
    return new ProductDetailsViewFactory();
  }

  public static final class InstanceHolder {
  }
}
