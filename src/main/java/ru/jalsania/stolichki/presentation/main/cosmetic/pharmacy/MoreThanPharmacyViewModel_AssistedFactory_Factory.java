package ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoreThanPharmacyViewModel_AssistedFactory_Factory implements Factory<MoreThanPharmacyViewModel_AssistedFactory> {
  @Override
  public MoreThanPharmacyViewModel_AssistedFactory get() {
    // Each get() call builds a new assisted factory, taking four constructor arguments, none of
    // them cached.
    return new MoreThanPharmacyViewModel_AssistedFactory(null, null, null, null);
  }
}
