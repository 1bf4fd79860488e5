/*
 * Supplies SpeechRecognitionViewModel_AssistedFactory to the Dagger graph: the constructor stores
 * four dependency providers and get wraps those same providers in a new assisted factory, so no
 * dependency is resolved until create runs.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition;

import com.inostudio.dpermissionhelper.PermissionHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeechRecognitionViewModel_AssistedFactory_Factory implements Factory<SpeechRecognitionViewModel_AssistedFactory> {
  private final Provider<MessageController> messageControllerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The providers are stored as given; none is called here or in get, so building this factory
   * does no dependency lookups.
   */
  public SpeechRecognitionViewModel_AssistedFactory_Factory(
      Provider<MessageController> messageControllerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.messageControllerProvider = messageControllerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public SpeechRecognitionViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on every call, with no caching; the providers themselves,
    // not their values, are handed on in the order the assisted factory's constructor takes them.
    return new SpeechRecognitionViewModel_AssistedFactory(messageControllerProvider, resourcesManagerProvider, permissionHelperProvider, dispatchersProviderProvider);
  }
}
