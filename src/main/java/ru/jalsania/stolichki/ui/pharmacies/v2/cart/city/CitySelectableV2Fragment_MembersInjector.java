/*
 * Implements Dagger member injection for CitySelectableV2Fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CitySelectableV2Fragment_MembersInjector implements MembersInjector<CitySelectableV2Fragment> {
  /**
   * Leaves the instance unchanged, because no fields or methods are injected here.
   */
  @Override
  public void injectMembers(CitySelectableV2Fragment instance) {
  }
}
