/*
 * Dagger module that provides a PermissionHelper built on the CitySelectableV2Fragment being
 * injected.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface CitySelectableV2FragmentProvider {
    @Module
    class CitySelectableV2FragmentModule {
        @Provides
        fun permissionHelperProvider(fragment: CitySelectableV2Fragment) = PermissionHelper(fragment)
    }
}
