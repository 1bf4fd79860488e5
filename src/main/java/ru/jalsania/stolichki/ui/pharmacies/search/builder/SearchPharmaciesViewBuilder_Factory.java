/*
 * Dagger factory that builds SearchPharmaciesViewBuilder from a SearchPharmaciesViewFactory
 * provider; the Provider type here is dagger.internal.Provider, not javax.inject.Provider.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPharmaciesViewBuilder_Factory implements Factory<SearchPharmaciesViewBuilder> {
  public final Provider<SearchPharmaciesViewFactory> commonViewFactoryProvider;

  public SearchPharmaciesViewBuilder_Factory(Provider<SearchPharmaciesViewFactory> commonViewFactoryProvider) {
    this.commonViewFactoryProvider = commonViewFactoryProvider;
  }

  @Override
  public final SearchPharmaciesViewBuilder get() {
    // Each get resolves the view-factory provider and wraps the result in a new builder; whether
    // that view factory is shared depends on the provider.
    return new SearchPharmaciesViewBuilder(commonViewFactoryProvider.get());
  }
}
