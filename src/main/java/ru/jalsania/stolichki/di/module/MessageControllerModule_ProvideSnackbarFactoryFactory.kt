/*
 * Implements Dagger's Factory for SnackbarFactory. Each get() resolves the activity holder and
 * asks the module for a new StSnackbarFactory.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.message.factory.SnackbarFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MessageControllerModule_ProvideSnackbarFactoryFactory(module: MessageControllerModule, activityHolderProvider: Provider<CurrentActivityHolder>) : Factory<SnackbarFactory> {
  private val module: MessageControllerModule

  private val activityHolderProvider: Provider<CurrentActivityHolder>

  init {
    this.module = module
    this.activityHolderProvider = activityHolderProvider
  }

  /**
   * Nothing is cached, so two calls give two separate factories.
   */
  override fun get(): SnackbarFactory {
    return module.provideSnackbarFactory(activityHolderProvider.get())
  }
}
