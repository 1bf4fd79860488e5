package ru.jalsania.stolichki.ui.pharmacies.v2.search.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for PharmaciesListFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesListFragment_MembersInjector implements MembersInjector<PharmaciesListFragment> {

    /**
     * Does nothing: the application component's subcomponent assigns this fragment's fields.
     */
    @Override
    public void injectMembers(PharmaciesListFragment instance) {
    }
}
