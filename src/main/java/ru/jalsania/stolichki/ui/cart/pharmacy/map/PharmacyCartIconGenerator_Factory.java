package ru.jalsania.stolichki.ui.cart.pharmacy.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmacyCartIconGenerator_Factory implements Factory<PharmacyCartIconGenerator> {
    @Override // javax.inject.Provider
    public final PharmacyCartIconGenerator get() {
        throw null;
    }
}
