/*
 * Supplies ProductTypeViewModel_AssistedFactory: the constructor stores one DispatchersProvider
 * provider and get passes it on unresolved.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductTypeViewModel_AssistedFactory_Factory implements Factory<ProductTypeViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public ProductTypeViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public ProductTypeViewModel_AssistedFactory get() {
    // Creates a new assisted factory on each call; the provider is forwarded as is, so no
    // DispatchersProvider is looked up here.
    return new ProductTypeViewModel_AssistedFactory(dispatchersProviderProvider);
  }
}
