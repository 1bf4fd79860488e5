/*
 * Provides UnitsRepository objects. Each get call constructs a new repository around an
 * IMedKitRestApi drawn from the stored provider.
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
public final class UnitsRepository_Factory implements Factory<UnitsRepository> {
    /**
     * Assigned once in the constructor and read on every get, so this provider alone decides which
     * API object each repository receives.
     */
    public final Provider<IMedKitRestApi> apiProvider;

    public UnitsRepository_Factory(Provider<IMedKitRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final UnitsRepository get() {
        return new UnitsRepository(
                apiProvider.get()
        );
    }
}
