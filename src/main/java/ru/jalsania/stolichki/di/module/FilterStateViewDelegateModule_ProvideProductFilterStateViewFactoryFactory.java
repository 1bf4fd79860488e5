/*
 * Dagger Factory that supplies a ProductFilterStateViewRender; it holds no module reference and no
 * providers.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.presentation.products.filter.delegate.ProductFilterStateViewRender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterStateViewDelegateModule_ProvideProductFilterStateViewFactoryFactory implements Factory<ProductFilterStateViewRender> {
  /**
   * A new renderer is built on every call, so each injection receives its own instance.
   */
  @Override
  public final ProductFilterStateViewRender get() {
    return new ProductFilterStateViewRender();
  }
}
