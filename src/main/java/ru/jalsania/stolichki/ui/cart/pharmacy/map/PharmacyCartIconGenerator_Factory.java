/*
 * Dagger factory that builds a PharmacyCartIconGenerator from the injected Context.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.map;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmacyCartIconGenerator_Factory implements Factory<PharmacyCartIconGenerator> {
    public final Provider<Context> contextProvider;

    public PharmacyCartIconGenerator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final PharmacyCartIconGenerator get() {
        // Resolves the Context and creates a new generator on every get; sharing one generator is
        // up to the scope of the binding that uses this factory.
        return new PharmacyCartIconGenerator(contextProvider.get());
    }
}
