/*
 * Dagger factory behind providesPermissionHelper for the DGis map fragment. Each get() call
 * creates a new PermissionHelper around the fragment held by fragmentProvider, so every injection
 * receives its own instance. The module argument is accepted but never stored or used.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PharmaciesCartDGisMapV2FragmentProvider_PharmaciesCartDGisMapV2FragmentModule_ProvidesPermissionHelperFactory(
    module: PharmaciesCartDGisMapV2FragmentProvider.PharmaciesCartDGisMapV2FragmentModule,
    val fragmentProvider: InstanceFactory<PharmaciesCartDGisMapV2Fragment>
) : Factory<PermissionHelper> {

    override fun get(): PermissionHelper {
        return PermissionHelper(fragmentProvider.get())
    }
}
