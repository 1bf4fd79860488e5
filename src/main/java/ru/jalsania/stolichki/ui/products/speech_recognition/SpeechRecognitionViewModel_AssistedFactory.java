/*
 * Builds SpeechRecognitionViewModel instances on demand: it keeps four providers and, on each
 * create call, resolves them and passes their values with the fragment's bundle to the view model
 * constructor.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition;

import android.os.Bundle;

import com.inostudio.dpermissionhelper.PermissionHelper;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;

/**
 * Implements SpeechRecognitionViewModel.Factory with providers of the view model's injected
 * dependencies; the bundle is the fragment's arguments.
 */
public final class SpeechRecognitionViewModel_AssistedFactory
    implements SpeechRecognitionViewModel.Factory {
  /**
   * Kept as providers rather than values so resolution waits until create; each view model gets
   * whatever the provider returns at that moment.
   */
  public final Provider<MessageController> messageController;

  public final Provider<ResourcesManager> resourcesManager;

  public final Provider<PermissionHelper> permissionHelper;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public SpeechRecognitionViewModel_AssistedFactory(
      Provider<MessageController> messageController,
      Provider<ResourcesManager> resourcesManager,
      Provider<PermissionHelper> permissionHelper,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.messageController = messageController;
    this.resourcesManager = resourcesManager;
    this.permissionHelper = permissionHelper;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SpeechRecognitionViewModel create(Bundle bundle) {
    // Each call resolves all four providers once, in constructor order, after the bundle argument.
    return new SpeechRecognitionViewModel(bundle, messageController.get(), resourcesManager.get(),
        permissionHelper.get(), dispatchersProvider.get());
  }
}
