/*
 * Dagger factory that supplies the assisted factory for MedsDetailsAmountLeftInStockViewModel,
 * taking no dependencies and keeping no fields.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsDetailsAmountLeftInStockViewModel_AssistedFactory_Factory implements Factory<MedsDetailsAmountLeftInStockViewModel_AssistedFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public MedsDetailsAmountLeftInStockViewModel_AssistedFactory get() {
        // A new assisted factory comes back on each get, so callers never share one instance
        // through this factory.
        return new MedsDetailsAmountLeftInStockViewModel_AssistedFactory();
    }
}
