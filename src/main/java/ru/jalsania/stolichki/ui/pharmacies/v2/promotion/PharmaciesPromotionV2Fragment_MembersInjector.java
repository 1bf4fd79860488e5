/*
 * Members injector for PharmaciesPromotionV2Fragment; injectMembers has an empty body, so
 * injecting the fragment sets none of its fields.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesPromotionV2Fragment_MembersInjector
  implements MembersInjector<PharmaciesPromotionV2Fragment> {

  @Override
  public void injectMembers(PharmaciesPromotionV2Fragment instance) {
  }
}
