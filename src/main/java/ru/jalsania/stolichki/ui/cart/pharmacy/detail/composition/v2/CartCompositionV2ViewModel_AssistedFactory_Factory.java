/*
 * Dagger factory for CartCompositionV2ViewModel_AssistedFactory with no dependencies of its own;
 * each get builds a new instance, passing null for all five constructor arguments.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartCompositionV2ViewModel_AssistedFactory_Factory implements Factory<CartCompositionV2ViewModel_AssistedFactory> {
    @Override // javax.inject.Provider
    public final CartCompositionV2ViewModel_AssistedFactory get() {
        return new CartCompositionV2ViewModel_AssistedFactory(null, null, null, null, null);
    }
}
