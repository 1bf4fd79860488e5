/*
 * Implements Dagger's Factory for the current-activity callback. It keeps the module and a
 * provider for the holder, and each get() resolves the holder and calls the module method, so
 * nothing is cached here.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.lifecycle.CurrentActivityHolderActivityCallback

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvideCurrentActivityHolderActivityCallbackFactory(module: ApplicationModule, holderProvider: Provider<CurrentActivityHolder>) : Factory<CurrentActivityHolderActivityCallback> {
  private val module: ApplicationModule

  private val holderProvider: Provider<CurrentActivityHolder>

  init {
    this.module = module
    this.holderProvider = holderProvider
  }

  /**
   * The holder is fetched when get() runs, not at construction, so the provider decides whether
   * the same holder is shared.
   */
  override fun get(): CurrentActivityHolderActivityCallback {
    return module.provideCurrentActivityHolderActivityCallback(holderProvider.get())
  }
}
