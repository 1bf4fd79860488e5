/*
 * Supplies ProductDetailsViewBuilder instances to the injection graph; each get() call builds a
 * new builder around its own new ProductDetailsViewFactory, so no instance is shared.
 */
package ru.jalsania.stolichki.ui.catalog.details.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewBuilder_Factory implements Factory<ProductDetailsViewBuilder> {
  @Override
  public ProductDetailsViewBuilder get() {
    return new ProductDetailsViewBuilder(new ProductDetailsViewFactory());
  }
}
