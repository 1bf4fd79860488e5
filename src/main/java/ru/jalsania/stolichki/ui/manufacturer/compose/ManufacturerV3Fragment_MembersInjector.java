package ru.jalsania.stolichki.ui.manufacturer.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ManufacturerV3Fragment; injectMembers has an empty body, so it
 * assigns no fields on the passed fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class ManufacturerV3Fragment_MembersInjector implements MembersInjector<ManufacturerV3Fragment> {
  @Override
  public void injectMembers(ManufacturerV3Fragment instance) {
  }
}
