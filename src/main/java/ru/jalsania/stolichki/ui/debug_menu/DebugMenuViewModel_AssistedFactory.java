/*
 * Implements DebugMenuViewModel.Factory by keeping three javax.inject Providers, handed to the
 * constructor, in public final fields. The class never calls get() on any of them, so it resolves
 * no dependency itself.
 */
package ru.jalsania.stolichki.ui.debug_menu;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.DebugInteractor;

/**
 * Holds providers for DebugMenuViewModel's dependencies, named as DebugMenuFragment reads them.
 */
public final class DebugMenuViewModel_AssistedFactory implements DebugMenuViewModel.Factory {
  public final Provider<DebugInteractor> debugInteractor;

  public final Provider<MessageController> messageController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores each argument as given and accepts null for any of them; the factory class in this
   * package passes null for all three, so its instances hold three null fields.
   */
  public DebugMenuViewModel_AssistedFactory(
      Provider<DebugInteractor> debugInteractor,
      Provider<MessageController> messageController,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.debugInteractor = debugInteractor;
    this.messageController = messageController;
    this.dispatchersProvider = dispatchersProvider;
  }
}
