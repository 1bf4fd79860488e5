/*
 * Members injector for PharmaciesCartListV2Fragment whose injectMembers body is empty, so
 * injection sets no field on the fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmaciesCartListV2Fragment_MembersInjector implements MembersInjector<PharmaciesCartListV2Fragment> {

    @Override
    public void injectMembers(final PharmaciesCartListV2Fragment instance) {
    }

}
