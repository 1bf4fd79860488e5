/*
 * Dagger members injector for PharmaciesSelectableV2Fragment. Its injectMembers sets no fields, so
 * the fragment gets nothing through field injection from this class.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PharmaciesSelectableV2Fragment_MembersInjector implements MembersInjector<PharmaciesSelectableV2Fragment> {

    @Override
    public void injectMembers(PharmaciesSelectableV2Fragment instance) {

    }
}
