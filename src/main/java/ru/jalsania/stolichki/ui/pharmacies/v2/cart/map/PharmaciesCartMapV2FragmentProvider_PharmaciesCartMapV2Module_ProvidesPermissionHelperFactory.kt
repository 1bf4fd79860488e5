/*
 * Dagger factory behind providesPermissionHelper for the map V2 fragment. Each get() call creates
 * a new PermissionHelper around the fragment from fragmentProvider, so injections never share one.
 * The module argument is accepted but unused.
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
class PharmaciesCartMapV2FragmentProvider_PharmaciesCartMapV2Module_ProvidesPermissionHelperFactory(
    module: PharmaciesCartMapV2FragmentProvider.PharmaciesCartMapV2Module,
    val fragmentProvider: InstanceFactory<PharmaciesCartMapV2Fragment>
) : Factory<PermissionHelper> {

    override fun get(): PermissionHelper {
        return PermissionHelper(fragmentProvider.get())
    }
}
