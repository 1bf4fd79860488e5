/*
 * Dagger module holding a nested module that builds a PermissionHelper from the selectable map
 * fragment, so the fragment can receive one by injection.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface PharmaciesSelectableMapV2FragmentProvider {

    @Module
    class PharmaciesSelectableMapV2Module {
        @Provides
        fun providePermissionHelper(fragment: PharmaciesSelectableMapV2Fragment): PermissionHelper = PermissionHelper(fragment)
    }
}
