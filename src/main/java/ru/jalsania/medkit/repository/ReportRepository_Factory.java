/*
 * Provides ReportRepository objects. Each get call constructs a new repository around the
 * IMedKitRestApi that the stored provider returns.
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
public final class ReportRepository_Factory implements Factory<ReportRepository> {
    public final Provider<IMedKitRestApi> apiProvider;

    public ReportRepository_Factory(Provider<IMedKitRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final ReportRepository get() {
        // The API is resolved at each call, not once when the factory is constructed, so
        // repositories built at different times may differ in API object if the provider does.
        return new ReportRepository(
                apiProvider.get()
        );
    }
}
