package ru.jalsania.stolichki.ui.manufacturer.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManufacturerV2ViewModel_AssistedFactory_Factory implements Factory<ManufacturerV2ViewModel_AssistedFactory> {
    @Override
    public ManufacturerV2ViewModel_AssistedFactory get() {
        return new ManufacturerV2ViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null,
                null, null);
    }
}
