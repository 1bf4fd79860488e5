/*
 * Dagger factory for FilterInfoMapper, backed by a provider of FilterInfoResourceFactory.
 * Instances come from create, and newInstance builds a mapper straight from a given resource
 * factory.
 */
package ru.jalsania.stolichki.data.local.entity.filter.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.data.local.resources.pharmacy.FilterInfoResourceFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterInfoMapper_Factory implements Factory<FilterInfoMapper> {
  private final Provider<FilterInfoResourceFactory> filterInfoResourceFactoryProvider;

  private FilterInfoMapper_Factory(
      Provider<FilterInfoResourceFactory> filterInfoResourceFactoryProvider) {
    this.filterInfoResourceFactoryProvider = filterInfoResourceFactoryProvider;
  }

  @Override
  public FilterInfoMapper get() {
    // Each call asks the provider for a resource factory and builds a new mapper; this class
    // caches nothing for the @Singleton scope.
    return newInstance(filterInfoResourceFactoryProvider.get());
  }

  public static FilterInfoMapper_Factory create(
      Provider<FilterInfoResourceFactory> filterInfoResourceFactoryProvider) {
    return new FilterInfoMapper_Factory(filterInfoResourceFactoryProvider);
  }

  public static FilterInfoMapper newInstance(
      FilterInfoResourceFactory filterInfoResourceFactory) {
    return new FilterInfoMapper(filterInfoResourceFactory);
  }
}
