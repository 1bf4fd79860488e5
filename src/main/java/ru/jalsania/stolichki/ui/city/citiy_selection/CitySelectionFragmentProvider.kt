/*
 * Dagger module that provides a PermissionHelper built on the CitySelectionFragment being
 * injected.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.Module
import dagger.Provides

@Module
interface CitySelectionFragmentProvider {
    @Module
    class CitySelectionFragmentModule {
        @Provides
        fun permissionHelperProvider(fragment: CitySelectionFragment) = PermissionHelper(fragment)
    }
}
