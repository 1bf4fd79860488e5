/*
 * Supplies CitySelectableViewModel_AssistedFactory to the injection graph by storing the city
 * interactor, message controller and dispatchers providers and handing them, unresolved, to a new
 * assisted factory on every get(). The view model itself is built later, when createViewModel is
 * called on that factory with its Bundle.
 */
package ru.jalsania.stolichki.ui.city.city_selectable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CityInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectableViewModel_AssistedFactory_Factory implements Factory<CitySelectableViewModel_AssistedFactory> {
  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * All three providers need to be non-null, since the assisted factory's createViewModel calls
   * get() on each without checks.
   */
  public CitySelectableViewModel_AssistedFactory_Factory(
      Provider<CityInteractor> cityInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cityInteractorProvider = cityInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Returns a new assisted factory over the three providers this factory was given on each call;
   * nothing is cached.
   */
  @Override
  public CitySelectableViewModel_AssistedFactory get() {
    return new CitySelectableViewModel_AssistedFactory(cityInteractorProvider,
        messageControllerProvider, dispatchersProviderProvider);
  }
}
