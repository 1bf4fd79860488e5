package ru.jalsania.stolichki.ui.pharmacies.v2.product.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductListV2Fragment_MembersInjector
  implements MembersInjector<PharmaciesProductListV2Fragment> {

  /**
   * Injection sets nothing here: the list fragment has no members for Dagger to fill.
   */
  @Override
  public void injectMembers(PharmaciesProductListV2Fragment instance) {
  }
}
