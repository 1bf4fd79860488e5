/*
 * Dagger members injector for PharmaciesSelectableMapV2Fragment. Its injectMembers sets no fields,
 * so the fragment gets nothing through field injection from this class.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmaciesSelectableMapV2Fragment_MembersInjector implements MembersInjector<PharmaciesSelectableMapV2Fragment> {

    @Override
    public void injectMembers(PharmaciesSelectableMapV2Fragment instance) {

    }
}
