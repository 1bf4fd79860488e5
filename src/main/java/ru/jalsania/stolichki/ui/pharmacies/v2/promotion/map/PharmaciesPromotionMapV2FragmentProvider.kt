/*
 * Dagger module that supplies a PermissionHelper built from the promotion map fragment, so the
 * fragment must be available in the graph.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map

import com.inostudio.dpermissionhelper.PermissionHelper

import dagger.Module
import dagger.Provides

@Module
interface PharmaciesPromotionMapV2FragmentProvider {
    @Module
    class PharmaciesPromotionMapV2Module {
        @Provides
        fun providePermissionHelper(fragment: PharmaciesPromotionMapV2Fragment) = PermissionHelper(fragment)
    }
}
