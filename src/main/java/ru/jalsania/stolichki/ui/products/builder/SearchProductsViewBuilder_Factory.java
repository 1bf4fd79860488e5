/*
 * Dagger Factory for SearchProductsViewBuilder. Each get() call builds a new builder around its
 * own new SearchProductsViewFactory, so no view factory is shared between builders.
 */
package ru.jalsania.stolichki.ui.products.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductsViewBuilder_Factory implements Factory<SearchProductsViewBuilder> {
  @Override
  public SearchProductsViewBuilder get() {
    return new SearchProductsViewBuilder(new SearchProductsViewFactory());
  }
}
