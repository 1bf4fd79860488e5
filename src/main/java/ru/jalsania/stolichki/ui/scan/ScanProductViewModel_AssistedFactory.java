/*
 * Creates ScanProductViewModel instances for ScanProductViewModel.Factory from six stored
 * providers. The constructor only records them. create resolves each with get and passes them in
 * the order of the view model's constructor, product interactor first and dispatchers last.
 */
package ru.jalsania.stolichki.ui.scan;

import android.os.Bundle;

import com.inostudio.dpermissionhelper.PermissionHelper;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Holds providers for ScanProductViewModel's dependencies; ScanProductV2Fragment calls create with
 * its arguments, which the view model does not take.
 */
public final class ScanProductViewModel_AssistedFactory implements ScanProductViewModel.Factory {
  public final Provider<ProductInteractor> productInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<ResourcesManager> resourcesManager;

  public final Provider<MessageController> messageController;

  public final Provider<PermissionHelper> permissionHelper;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public ScanProductViewModel_AssistedFactory(
      Provider<ProductInteractor> productInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<ResourcesManager> resourcesManager,
      Provider<MessageController> messageController,
      Provider<PermissionHelper> permissionHelper,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Assigned without null checks; a null provider shows up only when create calls get on it.
    this.productInteractor = productInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.resourcesManager = resourcesManager;
    this.messageController = messageController;
    this.permissionHelper = permissionHelper;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The Bundle is dropped, so scans started with different arguments get view models built the
   * same way. Every call builds a new instance, and the providers decide whether the dependencies
   * behind it are shared.
   */
  public ScanProductViewModel create(Bundle arguments) {
    return new ScanProductViewModel(productInteractor.get(), localNavigationHolder.get(),
        resourcesManager.get(), messageController.get(), permissionHelper.get(),
        dispatchersProvider.get());
  }
}
