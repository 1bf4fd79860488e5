/*
 * Provides MedsRepository objects. Each get call constructs a new repository around the
 * IMedKitRestApi obtained from the provider given to the public constructor.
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
public final class MedsRepository_Factory implements Factory<MedsRepository> {
    public final Provider<IMedKitRestApi> apiProvider;

    public MedsRepository_Factory(Provider<IMedKitRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final MedsRepository get() {
        // The provider is queried on every call rather than once in the constructor, so the API is
        // resolved when each repository is built.
        return new MedsRepository(
                apiProvider.get()
        );
    }
}
