/*
 * Dagger module that supplies a PermissionHelper wrapping the PharmaciesCartMapV2Fragment, so that
 * fragment must be bindable in the graph installing it.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface PharmaciesCartMapV2FragmentProvider {

    @Module
    class PharmaciesCartMapV2Module {

        @Provides
        fun providesPermissionHelper(fragment: PharmaciesCartMapV2Fragment) = PermissionHelper(fragment)

    }

}
