/*
 * Dagger Factory that produces FilterItemListViewModel_AssistedFactory from four graph providers.
 * Its get() hands over the providers themselves, not their values, and the assisted factory
 * resolves them later in create.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterItemListViewModel_AssistedFactory_Factory implements Factory<FilterItemListViewModel_AssistedFactory> {
  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<MessageController> messageControllerProvider;

  /**
   * Holds the Provider of DispatchersProvider and is passed as the assisted factory's
   * dispatchersProvider argument.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public FilterItemListViewModel_AssistedFactory_Factory(
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Builds a new assisted factory on each call without calling get() on any provider. So this
   * method never triggers creation of the navigation holder, interactor, message controller or
   * dispatchers. The arguments follow the order of the assisted factory's constructor.
   */
  @Override
  public FilterItemListViewModel_AssistedFactory get() {
    return new FilterItemListViewModel_AssistedFactory(localNavigationHolderProvider, productInteractorProvider, messageControllerProvider, dispatchersProviderProvider);
  }
}
