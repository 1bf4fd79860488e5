/*
 * Dagger Factory declared for SearchPharmaciesListDataSource; get takes no dependencies and always
 * ends by throwing a NullPointerException through throw null.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchPharmaciesListDataSource_Factory implements Factory<SearchPharmaciesListDataSource> {
  @Override
  public SearchPharmaciesListDataSource get() {
    throw null;
  }
}
