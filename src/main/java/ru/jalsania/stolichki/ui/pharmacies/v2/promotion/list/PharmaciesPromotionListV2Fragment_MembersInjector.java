/*
 * Implements Dagger's MembersInjector for PharmaciesPromotionListV2Fragment; injectMembers never
 * reads its argument, so any call, even with null, returns without changing the fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesPromotionListV2Fragment_MembersInjector implements MembersInjector<PharmaciesPromotionListV2Fragment> {

    /**
     * Does nothing: the application component's subcomponent assigns this fragment's fields.
     */
    @Override
    public void injectMembers(PharmaciesPromotionListV2Fragment instance) {
    }
}
