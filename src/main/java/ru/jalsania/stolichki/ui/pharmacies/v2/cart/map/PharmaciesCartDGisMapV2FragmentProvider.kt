/*
 * Dagger module that supplies a PermissionHelper wrapping the PharmaciesCartDGisMapV2Fragment, so
 * that fragment must be bindable in the graph installing it.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface PharmaciesCartDGisMapV2FragmentProvider {

    @Module
    class PharmaciesCartDGisMapV2FragmentModule {

        @Provides
        fun providesPermissionHelper(fragment: PharmaciesCartDGisMapV2Fragment) = PermissionHelper(fragment)

    }

}
