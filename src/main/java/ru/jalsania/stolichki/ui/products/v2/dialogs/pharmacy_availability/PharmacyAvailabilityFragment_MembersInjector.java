/*
 * Member injector for PharmacyAvailabilityFragment; its injectMembers body is empty, so passing a
 * fragment through it sets no fields.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmacyAvailabilityFragment_MembersInjector implements MembersInjector<PharmacyAvailabilityFragment> {
  @Override
  public void injectMembers(PharmacyAvailabilityFragment instance) {
  }
}
