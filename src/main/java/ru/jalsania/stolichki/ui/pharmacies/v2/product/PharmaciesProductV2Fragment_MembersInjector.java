/*
 * Members injector for PharmaciesProductV2Fragment whose injectMembers body is empty, so injection
 * leaves every field of the fragment exactly as it was.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductV2Fragment_MembersInjector
  implements MembersInjector<PharmaciesProductV2Fragment> {

  @Override
  public void injectMembers(PharmaciesProductV2Fragment instance) {
  }
}
