/*
 * Members injector for PharmaciesProductMapV2Fragment whose injectMembers is empty, so injection
 * leaves every field of the fragment untouched.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductMapV2Fragment_MembersInjector
  implements MembersInjector<PharmaciesProductMapV2Fragment> {

  @Override
  public void injectMembers(PharmaciesProductMapV2Fragment instance) {
  }
}
