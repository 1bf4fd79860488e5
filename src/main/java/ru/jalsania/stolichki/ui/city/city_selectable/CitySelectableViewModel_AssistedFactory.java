/*
 * Creates CitySelectableViewModel instances on request: the caller supplies the Bundle of
 * arguments, and the three other dependencies are taken from the stored providers at that moment.
 * Providers are read only inside createViewModel, so each view model gets whatever instance its
 * provider returns at creation time.
 */
package ru.jalsania.stolichki.ui.city.city_selectable;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CityInteractor;

/**
 * Assisted factory for CitySelectableViewModel: the arguments come from CitySelectableV2Fragment,
 * the rest from the providers.
 */
public final class CitySelectableViewModel_AssistedFactory implements CitySelectableViewModel.Factory {
  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<MessageController> messageControllerProvider;

  public final Provider<DispatchersProvider> dispatchersProviderProvider;

  public CitySelectableViewModel_AssistedFactory(Provider<CityInteractor> cityInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cityInteractorProvider = cityInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CitySelectableViewModel createViewModel(Bundle args) {
    // The Bundle goes through unchanged as the first argument, and a null Bundle is not checked
    // here.
    return new CitySelectableViewModel(args, cityInteractorProvider.get(),
        messageControllerProvider.get(), dispatchersProviderProvider.get());
  }
}
