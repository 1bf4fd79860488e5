/*
 * Serves the PermissionHelper binding for Dagger. Each get() takes the fragment held by the
 * instance factory and wraps it in a new PermissionHelper, so no helper is kept between calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PharmaciesProductMapV2FragmentProvider_PharmaciesProductMapModule_ProvidePermissionHelperFactory(
  module: PharmaciesProductMapV2FragmentProvider.PharmaciesProductMapModule,
  val fragmentProvider: InstanceFactory<PharmaciesProductMapV2Fragment>
) : Factory<PermissionHelper> {
  override fun get(): PermissionHelper {
    val fragment = fragmentProvider.get()
    return PermissionHelper(fragment)
  }
}
