/*
 * Supplies ManufacturerV2ViewModel_AssistedFactory instances to the Dagger graph. The constructor
 * receives fourteen providers, one for each dependency of the manufacturer view model, and keeps
 * them as they are. get() passes those providers, not resolved values, to a new assisted factory,
 * so resolving each dependency is left to that factory. Nothing is cached, so every get() call
 * returns a fresh assisted factory that shares the same providers.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.CosmeticInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.model.interactor.SortingInteractor;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManufacturerV2ViewModel_AssistedFactory_Factory implements Factory<ManufacturerV2ViewModel_AssistedFactory> {
    // Every field holds a provider, not a resolved object; the field order matches both the
    // constructor parameters and the argument order used in get().
    private final Provider<ProductInteractor> productInteractorProvider;

    private final Provider<CartInteractor> cartInteractorProvider;

    private final Provider<AuthInteractor> authInteractorProvider;

    private final Provider<ProductFilterInteractor> productFilterInteractorProvider;

    private final Provider<FavoriteProductInteractor> favoriteProductInteractorProvider;

    private final Provider<SortingInteractor> sortingInteractorProvider;

    private final Provider<YandexMetricaController> yandexMetricaControllerProvider;

    private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

    private final Provider<ResourcesManager> resourcesManagerProvider;

    private final Provider<FilterInfoMapper> filterInfoMapperProvider;

    private final Provider<CityInteractor> cityInteractorProvider;

    private final Provider<CosmeticInteractor> cosmeticInteractorProvider;

    private final Provider<PromotionInteractor> promotionInteractorProvider;

    private final Provider<DispatchersProvider> dispatchersProviderProvider;

    // Stores each provider without calling it, so building this factory resolves none of the
    // fourteen dependencies; no argument is checked for null.
    public ManufacturerV2ViewModel_AssistedFactory_Factory(Provider<ProductInteractor> productInteractorProvider, Provider<CartInteractor> cartInteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ProductFilterInteractor> productFilterInteractorProvider, Provider<FavoriteProductInteractor> favoriteProductInteractorProvider, Provider<SortingInteractor> sortingInteractorProvider, Provider<YandexMetricaController> yandexMetricaControllerProvider, Provider<LocalNavigationHolder> localNavigationHolderProvider, Provider<ResourcesManager> resourcesManagerProvider, Provider<FilterInfoMapper> filterInfoMapperProvider, Provider<CityInteractor> cityInteractorProvider, Provider<CosmeticInteractor> cosmeticInteractorProvider, Provider<PromotionInteractor> promotionInteractorProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
        this.productInteractorProvider = productInteractorProvider;
        this.cartInteractorProvider = cartInteractorProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.productFilterInteractorProvider = productFilterInteractorProvider;
        this.favoriteProductInteractorProvider = favoriteProductInteractorProvider;
        this.sortingInteractorProvider = sortingInteractorProvider;
        this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
        this.localNavigationHolderProvider = localNavigationHolderProvider;
        this.resourcesManagerProvider = resourcesManagerProvider;
        this.filterInfoMapperProvider = filterInfoMapperProvider;
        this.cityInteractorProvider = cityInteractorProvider;
        this.cosmeticInteractorProvider = cosmeticInteractorProvider;
        this.promotionInteractorProvider = promotionInteractorProvider;
        this.dispatchersProviderProvider = dispatchersProviderProvider;
    }

    // Arguments are passed by position to the assisted factory's constructor. Each provider has a
    // different type argument, so putting two in the wrong order fails to compile instead of
    // wiring the wrong dependency.
    @Override
    public ManufacturerV2ViewModel_AssistedFactory get() {
        return new ManufacturerV2ViewModel_AssistedFactory(productInteractorProvider, cartInteractorProvider, authInteractorProvider, productFilterInteractorProvider, favoriteProductInteractorProvider, sortingInteractorProvider, yandexMetricaControllerProvider, localNavigationHolderProvider, resourcesManagerProvider, filterInfoMapperProvider, cityInteractorProvider, cosmeticInteractorProvider, promotionInteractorProvider, dispatchersProviderProvider);
    }
}
