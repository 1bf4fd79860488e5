/*
 * Dagger Factory binding for ReportEventListViewModel_AssistedFactory. It keeps no state of its
 * own, and each get() call constructs a separate assisted factory instance.
 */
package ru.jalsania.medkit.viewmodel.reports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportEventListViewModel_AssistedFactory_Factory implements Factory<ReportEventListViewModel_AssistedFactory> {

  @Override
  public final ReportEventListViewModel_AssistedFactory get() {
    return new ReportEventListViewModel_AssistedFactory(null, null, null);
  }
}
