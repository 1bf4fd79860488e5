/*
 * Dagger factory that supplies the selectable city screen's PermissionHelper. Each get call builds
 * a new PermissionHelper around the fragment returned by the instance factory, so callers that
 * need one shared helper must keep the instance themselves.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class CitySelectableV2FragmentProvider_CitySelectableV2FragmentModule_PermissionHelperProviderFactory(
    module: CitySelectableV2FragmentProvider.CitySelectableV2FragmentModule,
    private val fragmentProvider: InstanceFactory<CitySelectableV2Fragment>
) : Factory<PermissionHelper> {
    override fun get(): PermissionHelper {
        return PermissionHelper(fragmentProvider.get())
    }
}
