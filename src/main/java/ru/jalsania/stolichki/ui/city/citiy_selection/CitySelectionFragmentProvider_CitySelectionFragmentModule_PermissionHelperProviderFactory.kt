/*
 * Dagger factory that supplies the city selection screen's PermissionHelper. Each get call builds
 * a new PermissionHelper around the fragment returned by the instance factory, so callers that
 * need one shared helper must keep the instance themselves.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class CitySelectionFragmentProvider_CitySelectionFragmentModule_PermissionHelperProviderFactory(
    module: CitySelectionFragmentProvider.CitySelectionFragmentModule,
    private val fragmentProvider: InstanceFactory<CitySelectionFragment>
) : Factory<PermissionHelper> {
    override fun get(): PermissionHelper {
        return PermissionHelper(fragmentProvider.get())
    }
}
