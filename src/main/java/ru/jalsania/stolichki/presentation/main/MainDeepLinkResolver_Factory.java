/*
 * Dagger factory that assembles a MainDeepLinkResolver from four sources held in final fields. The
 * auth and deep-link interactors come from their generated factories, held by their concrete
 * types. The controller and the navigation menu model come through dagger.internal.Provider. Each
 * get() call asks every source for a value and builds a new resolver, and nothing is cached here.
 */
package ru.jalsania.stolichki.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.interactor.AuthInteractor_Factory;
import ru.jalsania.model.interactor.DeepLinkInteractor_Factory;
import ru.jalsania.stolichki.data.local.entity.MainNavigationMenuModel;
import ru.jalsania.stolichki.utils.YandexMetricaController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDeepLinkResolver_Factory implements Factory<MainDeepLinkResolver> {
  // Typed as the concrete generated factory rather than a Provider, so only that factory class can
  // be passed in here.
  public final AuthInteractor_Factory authInteractorProvider;

  public final DeepLinkInteractor_Factory deepLinkInteractorProvider;

  public final Provider<YandexMetricaController> controllerProvider;

  public final Provider<MainNavigationMenuModel> menuModelProvider;

  public MainDeepLinkResolver_Factory(AuthInteractor_Factory authInteractorProvider,
      DeepLinkInteractor_Factory deepLinkInteractorProvider,
      Provider<YandexMetricaController> controllerProvider,
      Provider<MainNavigationMenuModel> menuModelProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
    this.controllerProvider = controllerProvider;
    this.menuModelProvider = menuModelProvider;
  }

  @Override
  public MainDeepLinkResolver get() {
    // Queries the four sources once per call, left to right, in the constructor order
    // MainDeepLinkResolver expects.
    return new MainDeepLinkResolver(authInteractorProvider.get(), deepLinkInteractorProvider.get(), controllerProvider.get(), menuModelProvider.get());
  }
}
