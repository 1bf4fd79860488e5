/*
 * Dagger Factory for SearchProductsViewFactory. Here get() returns a new view factory on every
 * call, while create() hands out the one shared Factory object.
 */
package ru.jalsania.stolichki.ui.products.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductsViewFactory_Factory implements Factory<SearchProductsViewFactory> {
  @Override
  public SearchProductsViewFactory get() {
    return new SearchProductsViewFactory();
  }

  /**
   * The JVM initializes the holder class on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static SearchProductsViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final SearchProductsViewFactory_Factory INSTANCE = new SearchProductsViewFactory_Factory();
  }
}
