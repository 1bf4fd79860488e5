/*
 * Dagger factory that builds a FilterChipResultPresenter from a scheduler source, the concrete
 * ProductFilterInteractor_Factory and a mapper source. Each get call obtains all three
 * dependencies and constructs a new presenter. Nothing is cached.
 */
package ru.jalsania.stolichki.presentation.products.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterChipResultPresenter_Factory implements Factory<FilterChipResultPresenter> {
  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name. It still holds a
   * Provider of SchedulerProvider, not the scheduler itself.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final ProductFilterInteractor_Factory productFilterInteractorProvider;

  public final Provider<FilterInfoMapper> filterInfoMapperProvider;

  public FilterChipResultPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      ProductFilterInteractor_Factory productFilterInteractorProvider,
      Provider<FilterInfoMapper> filterInfoMapperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.productFilterInteractorProvider = productFilterInteractorProvider;
    this.filterInfoMapperProvider = filterInfoMapperProvider;
  }

  @Override
  public FilterChipResultPresenter get() {
    // The order scheduler, interactor, mapper matches the presenter constructor's parameters.
    return new FilterChipResultPresenter(schedulerProvider.get(), productFilterInteractorProvider.get(), filterInfoMapperProvider.get());
  }
}
