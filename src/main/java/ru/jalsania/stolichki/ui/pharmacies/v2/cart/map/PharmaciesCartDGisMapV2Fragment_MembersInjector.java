/*
 * Dagger members injector for PharmaciesCartDGisMapV2Fragment; injectMembers sets no fields, so
 * the fragment gets nothing through field injection here.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesCartDGisMapV2Fragment_MembersInjector implements MembersInjector<PharmaciesCartDGisMapV2Fragment> {

    @Override
    public void injectMembers(PharmaciesCartDGisMapV2Fragment instance) {
    }
}
