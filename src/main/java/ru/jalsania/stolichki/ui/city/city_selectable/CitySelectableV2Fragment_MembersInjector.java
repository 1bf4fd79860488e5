/*
 * Member injector for CitySelectableV2Fragment; injectMembers sets nothing, so the fragment gets
 * no field or method injection here.
 */
package ru.jalsania.stolichki.ui.city.city_selectable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CitySelectableV2Fragment_MembersInjector implements MembersInjector<CitySelectableV2Fragment> {
  @Override
  public void injectMembers(CitySelectableV2Fragment instance) {
  }
}
