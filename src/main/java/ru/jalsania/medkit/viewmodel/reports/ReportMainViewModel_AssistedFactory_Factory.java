/*
 * Dagger Factory binding for ReportMainViewModel_AssistedFactory. Each get() call builds a new
 * assisted factory, so this binding never hands out a shared one.
 */
package ru.jalsania.medkit.viewmodel.reports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportMainViewModel_AssistedFactory_Factory implements Factory<ReportMainViewModel_AssistedFactory> {

  @Override
  public final ReportMainViewModel_AssistedFactory get() {
    return new ReportMainViewModel_AssistedFactory(null);
  }
}
