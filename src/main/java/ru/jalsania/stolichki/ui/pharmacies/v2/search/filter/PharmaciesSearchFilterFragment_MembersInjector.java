package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for PharmaciesSearchFilterFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesSearchFilterFragment_MembersInjector implements MembersInjector<PharmaciesSearchFilterFragment> {

    /**
     * Does nothing: the application component's subcomponent assigns this fragment's fields.
     */
    @Override
    public void injectMembers(PharmaciesSearchFilterFragment instance) {
    }
}
