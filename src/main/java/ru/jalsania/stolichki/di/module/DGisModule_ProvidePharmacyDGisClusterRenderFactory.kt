/*
 * Implements Dagger's Factory for PharmacyDGisClusterRender. It keeps the module with providers
 * for the resources manager and the map context holder, and each get() resolves both and asks the
 * module for a new render, with no caching.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.stolichki.common.DGisContextHolder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.PharmacyDGisClusterRender

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DGisModule_ProvidePharmacyDGisClusterRenderFactory(module: DGisModule, resourcesManagerProvider: Provider<ResourcesManager>, holderProvider: Provider<DGisContextHolder>) : Factory<PharmacyDGisClusterRender> {
  private val module: DGisModule

  private val resourcesManagerProvider: Provider<ResourcesManager>

  private val holderProvider: Provider<DGisContextHolder>

  init {
    this.module = module
    this.resourcesManagerProvider = resourcesManagerProvider
    this.holderProvider = holderProvider
  }

  /**
   * The arguments are resolved in parameter order, resources manager first, so any side effects of
   * the holder binding, such as SDK initialization, run second.
   */
  override fun get(): PharmacyDGisClusterRender {
    return module.providePharmacyDGisClusterRender(resourcesManagerProvider.get(), holderProvider.get())
  }
}
