/*
 * Dagger Factory that assembles a ProductFilterInteractor from a ProductFilterRepository, a
 * FilterInfoMapper, a UserRepository and a CityInteractor. All four arrive as Provider fields
 * fixed at construction. On each call, get queries every provider once and passes the results to
 * the interactor's constructor in that order. The factory caches nothing, so whether callers share
 * repositories or the mapper depends on what those providers return.
 */
package ru.jalsania.stolichki.domain.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductFilterInteractor_Factory implements Factory<ProductFilterInteractor> {
  public final Provider<ProductFilterRepository> filterRepositoryProvider;

  public final Provider<FilterInfoMapper> filterInfoMapperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  /**
   * Providers are stored as given and none is invoked here, so creating the dependencies is
   * deferred until get runs.
   */
  public ProductFilterInteractor_Factory(
      Provider<ProductFilterRepository> filterRepositoryProvider,
      Provider<FilterInfoMapper> filterInfoMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CityInteractor> cityInteractorProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.filterInfoMapperProvider = filterInfoMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cityInteractorProvider = cityInteractorProvider;
  }

  @Override
  public ProductFilterInteractor get() {
    ProductFilterRepository filterRepository = filterRepositoryProvider.get();
    FilterInfoMapper filterInfoMapper = filterInfoMapperProvider.get();
    UserRepository userRepository = userRepositoryProvider.get();
    CityInteractor cityInteractor = cityInteractorProvider.get();
    return new ProductFilterInteractor(filterRepository, filterInfoMapper, userRepository, cityInteractor);
  }
}
