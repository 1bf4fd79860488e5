/*
 * Members injector for PharmaciesCartFilterFragment; injectMembers has an empty body, so no field
 * of the fragment is set through it.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmaciesCartFilterFragment_MembersInjector implements MembersInjector<PharmaciesCartFilterFragment> {

    @Override
    public void injectMembers(final PharmaciesCartFilterFragment instance) {
    }

}
