/*
 * Implements Dagger's Factory for DGisContextHolder and gets MainActivity through an
 * InstanceFactory, which always returns the one instance it was created with. Each get() passes
 * that activity to the module, which starts the SDK again.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.stolichki.common.DGisContextHolder
import ru.jalsania.stolichki.ui.main.MainActivity

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DGisModule_ProvideDGisContextFactory(module: DGisModule, activityProvider: InstanceFactory<MainActivity>) : Factory<DGisContextHolder> {
  private val module: DGisModule

  /**
   * Stored as a plain Provider, which InstanceFactory implements.
   */
  private val activityProvider: Provider<MainActivity>

  init {
    this.module = module
    this.activityProvider = activityProvider
  }

  override fun get(): DGisContextHolder {
    return module.provideDGisContext(activityProvider.get())
  }
}
