package ru.jalsania.stolichki.ui.pharmacies.v2.search.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for PharmaciesMapV2Fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesMapV2Fragment_MembersInjector implements MembersInjector<PharmaciesMapV2Fragment> {

    /**
     * Does nothing: the application component's subcomponent assigns this fragment's fields.
     */
    @Override
    public void injectMembers(PharmaciesMapV2Fragment instance) {
    }
}
