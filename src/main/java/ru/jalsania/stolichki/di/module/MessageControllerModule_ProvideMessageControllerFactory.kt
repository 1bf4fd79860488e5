/*
 * Implements Dagger's Factory for MessageController. It keeps the module and providers for the
 * activity holder and both message factories, and each get() resolves all three before the module
 * builds a new controller.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.message.factory.SnackbarFactory
import ru.jalsania.core.base.message.factory.ToastFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MessageControllerModule_ProvideMessageControllerFactory(module: MessageControllerModule, activityHolderProvider: Provider<CurrentActivityHolder>, snackbarFactoryProvider: Provider<SnackbarFactory>, toastFactoryProvider: Provider<ToastFactory>) : Factory<MessageController> {
  private val module: MessageControllerModule

  private val activityHolderProvider: Provider<CurrentActivityHolder>

  private val snackbarFactoryProvider: Provider<SnackbarFactory>

  private val toastFactoryProvider: Provider<ToastFactory>

  init {
    this.module = module
    this.activityHolderProvider = activityHolderProvider
    this.snackbarFactoryProvider = snackbarFactoryProvider
    this.toastFactoryProvider = toastFactoryProvider
  }

  /**
   * The providers are called in parameter order on every get(), so each controller gets its own
   * snackbar and toast factory instances.
   */
  override fun get(): MessageController {
    return module.provideMessageController(activityHolderProvider.get(), snackbarFactoryProvider.get(), toastFactoryProvider.get())
  }
}
