/*
 * Provides FamilyMemberRepository objects. Each get call builds a new repository around the
 * IFamilyRestApi that the provider supplied to the public constructor returns.
 */
package ru.jalsania.medkit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.network.IFamilyRestApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FamilyMemberRepository_Factory implements Factory<FamilyMemberRepository> {
    public final Provider<IFamilyRestApi> apiProvider;

    public FamilyMemberRepository_Factory(Provider<IFamilyRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final FamilyMemberRepository get() {
        // No result is cached here: two get calls yield two repositories, and whether they share
        // an API object depends on the provider.
        return new FamilyMemberRepository(
                apiProvider.get()
        );
    }
}
