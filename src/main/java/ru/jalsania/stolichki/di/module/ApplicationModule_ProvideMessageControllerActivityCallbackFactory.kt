/*
 * Implements Dagger's Factory for the message-controller callback. It keeps the module and a
 * provider for the controller, and each get() resolves the controller and then calls the module
 * method, with no caching.
 */
package ru.jalsania.stolichki.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.message.MessageControllerActivityCallback

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvideMessageControllerActivityCallbackFactory(module: ApplicationModule, controllerProvider: Provider<MessageController>) : Factory<MessageControllerActivityCallback> {
  private val module: ApplicationModule

  private val controllerProvider: Provider<MessageController>

  init {
    this.module = module
    this.controllerProvider = controllerProvider
  }

  /**
   * Because of this order, the controller binding runs before every callback is built.
   */
  override fun get(): MessageControllerActivityCallback {
    return module.provideMessageControllerActivityCallback(controllerProvider.get())
  }
}
