/*
 * Dagger-generated Factory binding for SearchHistoryRepository, carrying Dagger's generated,
 * qualifier metadata and scope metadata markers.
 */
package ru.jalsania.stolichki.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchHistoryRepository_Factory implements Factory<SearchHistoryRepository> {
  @Override
  public final SearchHistoryRepository get() {
    throw null;
  }
}
