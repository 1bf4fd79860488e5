/*
 * Dagger members injector for PharmaciesSelectableListV2Fragment. Its injectMembers sets no
 * fields, so the fragment gets nothing through field injection from this class.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmaciesSelectableListV2Fragment_MembersInjector implements MembersInjector<PharmaciesSelectableListV2Fragment> {

    @Override
    public void injectMembers(PharmaciesSelectableListV2Fragment instance) {

    }
}
