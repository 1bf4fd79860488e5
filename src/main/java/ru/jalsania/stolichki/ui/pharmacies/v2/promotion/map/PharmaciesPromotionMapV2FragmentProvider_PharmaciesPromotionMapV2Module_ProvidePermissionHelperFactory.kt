/*
 * Dagger Factory that builds a PermissionHelper from the fragment held by its InstanceFactory,
 * matching the module's providePermissionHelper.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map

import com.inostudio.dpermissionhelper.PermissionHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class PharmaciesPromotionMapV2FragmentProvider_PharmaciesPromotionMapV2Module_ProvidePermissionHelperFactory(
    module: PharmaciesPromotionMapV2FragmentProvider.PharmaciesPromotionMapV2Module,
    private val fragmentProvider: InstanceFactory<PharmaciesPromotionMapV2Fragment>
) : Factory<PermissionHelper> {

    /**
     * Every call creates a new PermissionHelper. The helpers share only the fragment instance,
     * because the InstanceFactory always returns the instance it was given.
     */
    override fun get(): PermissionHelper {
        val fragment: PharmaciesPromotionMapV2Fragment = fragmentProvider.get()
        return PermissionHelper(fragment)
    }
}
