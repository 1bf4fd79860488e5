package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for PharmaciesPromotionMapV2Fragment, referenced by the subcomponent
 * above.
 */
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesPromotionMapV2Fragment_MembersInjector implements MembersInjector<PharmaciesPromotionMapV2Fragment> {

    /**
     * Does nothing: the application component's subcomponent assigns this fragment's fields.
     */
    @Override
    public void injectMembers(PharmaciesPromotionMapV2Fragment instance) {
    }
}
