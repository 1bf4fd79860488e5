/*
 * Provides UserEventRepository objects. Each get call builds a new repository around the
 * IMedKitRestApi returned by the provider given to the public constructor.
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
public final class UserEventRepository_Factory implements Factory<UserEventRepository> {
    public final Provider<IMedKitRestApi> apiProvider;

    public UserEventRepository_Factory(Provider<IMedKitRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final UserEventRepository get() {
        // The provider is asked for the API on each call, so sharing of the API across
        // repositories follows that provider's own scoping.
        return new UserEventRepository(
                apiProvider.get()
        );
    }
}
