/*
 * Dagger factory that builds a PermissionHelper for the pharmacy map fragment. It gets the
 * fragment from an InstanceFactory and wraps it.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class PharmaciesMapV2FragmentProvider_PharmaciesMapV2Module_ProvidePermissionHelperFactory(
  module: PharmaciesMapV2FragmentProvider.PharmaciesMapV2Module,
  val fragmentProvider: InstanceFactory<PharmaciesMapV2Fragment>
) : Factory<PermissionHelper> {

  /**
   * Each call builds a new PermissionHelper bound to the fragment that the instance factory
   * returns.
   */
  override fun get(): PermissionHelper {
    val fragment = fragmentProvider.get()
    return PermissionHelper(fragment)
  }
}
