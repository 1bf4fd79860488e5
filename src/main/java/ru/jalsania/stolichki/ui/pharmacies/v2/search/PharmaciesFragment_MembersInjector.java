package ru.jalsania.stolichki.ui.pharmacies.v2.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for PharmaciesFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesFragment_MembersInjector implements MembersInjector<PharmaciesFragment> {

    /**
     * Does nothing: the application component's subcomponent assigns this fragment's fields.
     */
    @Override
    public void injectMembers(PharmaciesFragment instance) {
    }
}
