/*
 * Dagger factory that builds a PharmaciesFilterResultPresenter from five dependency sources, one
 * of them the concrete PharmacyFilterInteractor_Factory. Each get call reads every source again
 * and constructs a new presenter. Nothing is cached here.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.result;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmaciesFilterResultPresenter_Factory implements Factory<PharmaciesFilterResultPresenter> {
  /**
   * Boxed Integer filter mode, read again on every get call.
   */
  public final Provider<Integer> filterModeProvider;

  public final PharmacyFilterInteractor_Factory pharmacyFilterInteractorProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<FilterInfoMapper> filterInfoMapperProvider;

  /**
   * Otto event bus source, handed to the presenter as its last argument.
   */
  public final Provider<Bus> busProvider;

  public PharmaciesFilterResultPresenter_Factory(Provider<Integer> filterModeProvider,
      PharmacyFilterInteractor_Factory pharmacyFilterInteractorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<FilterInfoMapper> filterInfoMapperProvider, Provider<Bus> busProvider) {
    this.filterModeProvider = filterModeProvider;
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.filterInfoMapperProvider = filterInfoMapperProvider;
    this.busProvider = busProvider;
  }

  @Override
  public PharmaciesFilterResultPresenter get() {
    // Arguments go in the order mode, interactor, schedulers, mapper, bus. This order must match
    // the presenter constructor's parameter order, because the values are passed only by position.
    return new PharmaciesFilterResultPresenter(filterModeProvider.get(), pharmacyFilterInteractorProvider.get(), schedulerProviderProvider.get(), filterInfoMapperProvider.get(), busProvider.get());
  }
}
