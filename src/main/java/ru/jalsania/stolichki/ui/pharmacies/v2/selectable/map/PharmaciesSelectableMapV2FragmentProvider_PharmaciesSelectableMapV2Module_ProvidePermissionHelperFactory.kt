/*
 * Factory form of the module's provider. Each get() takes the fragment from the held instance
 * factory and wraps it in a new PermissionHelper, so callers never share a helper between calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PharmaciesSelectableMapV2FragmentProvider_PharmaciesSelectableMapV2Module_ProvidePermissionHelperFactory(
    module: PharmaciesSelectableMapV2FragmentProvider.PharmaciesSelectableMapV2Module,
    val fragmentFactory: InstanceFactory<*>
) : Factory<PermissionHelper> {

    override fun get(): PermissionHelper {
        // The cast throws ClassCastException if the instance factory holds anything but this
        // fragment type.
        val fragment = fragmentFactory.get() as PharmaciesSelectableMapV2Fragment
        return PermissionHelper(fragment)
    }
}
