package ru.jalsania.medkit.viewmodel.reports.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportDetailsViewModel_AssistedFactory_Factory implements Factory<ReportDetailsViewModel_AssistedFactory> {

  @Override
  public final ReportDetailsViewModel_AssistedFactory get() {
    // Eight positional arguments; a new factory is created on every call and none is cached.
    return new ReportDetailsViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
  }
}
