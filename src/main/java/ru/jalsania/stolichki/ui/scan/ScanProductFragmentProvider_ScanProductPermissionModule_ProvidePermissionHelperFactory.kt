/*
 * Dagger factory for the nested module's PermissionHelper binding. The fragment comes from an
 * InstanceFactory, which returns the same instance it was created with.
 */
package ru.jalsania.stolichki.ui.scan

import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"]
)
class ScanProductFragmentProvider_ScanProductPermissionModule_ProvidePermissionHelperFactory(
  module: ScanProductFragmentProvider.ScanProductPermissionModule,
  private val fragmentFactory: InstanceFactory<ScanProductV2Fragment>
) : Factory<PermissionHelper> {
  /**
   * Nothing is cached, so each call builds a separate helper around that one fragment.
   */
  override fun get(): PermissionHelper {
    return PermissionHelper(fragmentFactory.get())
  }
}
