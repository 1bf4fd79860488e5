package ru.jalsania.stolichki.ui.pharmacies.search.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPharmaciesViewBuilder_Factory implements Factory<SearchPharmaciesViewBuilder> {
  @Override
  public final SearchPharmaciesViewBuilder get() {
    throw null;
  }
}
