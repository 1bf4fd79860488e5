package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartCompositionBottomViewModel_AssistedFactory_Factory implements Factory<CartCompositionBottomViewModel_AssistedFactory> {
    @Override // javax.inject.Provider
    public final CartCompositionBottomViewModel_AssistedFactory get() {
        return new CartCompositionBottomViewModel_AssistedFactory(null, null, null, null);
    }
}
