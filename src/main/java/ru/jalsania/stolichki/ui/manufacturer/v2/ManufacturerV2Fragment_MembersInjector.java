/*
 * Dagger members injector for ManufacturerV2Fragment; it holds no providers, and injectMembers
 * leaves the given fragment unchanged.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManufacturerV2Fragment_MembersInjector implements MembersInjector<ManufacturerV2Fragment> {
  @Override
  public void injectMembers(ManufacturerV2Fragment instance) {
  }
}
