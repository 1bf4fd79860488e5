/*
 * Implements Dagger's Factory for ToastFactory. Each get() resolves the activity holder and asks
 * the module for a new DefaultToastFactory.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.message.factory.ToastFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MessageControllerModule_ProvideToastFactoryFactory(module: MessageControllerModule, activityHolderProvider: Provider<CurrentActivityHolder>) : Factory<ToastFactory> {
  private val module: MessageControllerModule

  private val activityHolderProvider: Provider<CurrentActivityHolder>

  init {
    this.module = module
    this.activityHolderProvider = activityHolderProvider
  }

  /**
   * Nothing is cached, so every call builds a new toast factory.
   */
  override fun get(): ToastFactory {
    return module.provideToastFactory(activityHolderProvider.get())
  }
}
