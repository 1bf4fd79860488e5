/*
 * Provides ProductRepository objects. Each get call builds a new repository around the
 * DrugDetailsRestApi from the stored provider, an API type that differs from the one used by most
 * sibling repository factories.
 */
package ru.jalsania.medkit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.network.DrugDetailsRestApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductRepository_Factory implements Factory<ProductRepository> {
    public final Provider<DrugDetailsRestApi> apiProvider;

    public ProductRepository_Factory(Provider<DrugDetailsRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final ProductRepository get() {
        // Every call builds a new repository, and whether their APIs are shared depends on the
        // provider.
        return new ProductRepository(
                apiProvider.get()
        );
    }
}
