/*
 * Implements Dagger's Factory for DGisImageProvider. It keeps the module and a holder provider,
 * and each get() builds a new image provider around a freshly resolved holder.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.stolichki.common.DGisContextHolder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DGisModule_ProvideDGisImageProviderFactory(module: DGisModule, holderProvider: Provider<DGisContextHolder>) : Factory<DGisImageProvider> {
  private val module: DGisModule

  private val holderProvider: Provider<DGisContextHolder>

  init {
    this.module = module
    this.holderProvider = holderProvider
  }

  /**
   * With the holder binding unscoped, each call here also runs SDK initialization again.
   */
  override fun get(): DGisImageProvider {
    return module.provideDGisImageProvider(holderProvider.get())
  }
}
