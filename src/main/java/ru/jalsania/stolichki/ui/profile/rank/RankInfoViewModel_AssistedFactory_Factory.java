package ru.jalsania.stolichki.ui.profile.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Not scoped. Each get() returns a new assisted factory instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankInfoViewModel_AssistedFactory_Factory implements Factory<RankInfoViewModel_AssistedFactory> {
  @Override
  public RankInfoViewModel_AssistedFactory get() {
    return new RankInfoViewModel_AssistedFactory(null, null);
  }
}
