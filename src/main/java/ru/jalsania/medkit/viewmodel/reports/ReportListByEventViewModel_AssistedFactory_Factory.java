/*
 * Dagger Factory binding for ReportListByEventViewModel_AssistedFactory. It keeps no state of its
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
public final class ReportListByEventViewModel_AssistedFactory_Factory implements Factory<ReportListByEventViewModel_AssistedFactory> {

  @Override
  public final ReportListByEventViewModel_AssistedFactory get() {
    return new ReportListByEventViewModel_AssistedFactory(null);
  }
}
