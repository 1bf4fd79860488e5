/*
 * Declares a Dagger module whose nested module builds a new PermissionHelper from the
 * PharmaciesProductMapV2Fragment each time one is requested.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface PharmaciesProductMapV2FragmentProvider {

    @Module
    class PharmaciesProductMapModule {

        @Provides
        fun providePermissionHelper(
            fragment: PharmaciesProductMapV2Fragment,
        ): PermissionHelper = PermissionHelper(fragment)
    }
}
