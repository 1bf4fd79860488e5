/*
 * Dagger factory for SearchPharmaciesViewFactory with no dependencies; a single instance of the
 * factory is shared, but each get still yields a new view factory.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPharmaciesViewFactory_Factory implements Factory<SearchPharmaciesViewFactory> {
  @Override
  public final SearchPharmaciesViewFactory get() {
    return new SearchPharmaciesViewFactory();
  }

  public static SearchPharmaciesViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization runs that assignment only once.
   */
  public static final class InstanceHolder {
    public static final SearchPharmaciesViewFactory_Factory INSTANCE = new SearchPharmaciesViewFactory_Factory();
  }
}
