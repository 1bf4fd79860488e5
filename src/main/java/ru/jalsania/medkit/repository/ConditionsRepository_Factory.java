/*
 * Provides ConditionsRepository objects, building a new one on each get call around the
 * IMedKitRestApi returned by the stored provider. Unlike the equality factories, it has a public
 * constructor and no static create or newInstance helpers.
 */
package ru.jalsania.medkit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.network.IMedKitRestApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionsRepository_Factory implements Factory<ConditionsRepository> {
    public final Provider<IMedKitRestApi> apiProvider;

    public ConditionsRepository_Factory(Provider<IMedKitRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final ConditionsRepository get() {
        // The API is fetched from the provider at every call, so each repository receives whatever
        // that provider returns at that moment.
        return new ConditionsRepository(
                apiProvider.get()
        );
    }
}
