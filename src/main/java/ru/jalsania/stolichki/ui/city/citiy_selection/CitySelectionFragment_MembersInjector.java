/*
 * Member injector for CitySelectionFragment; injectMembers sets nothing, so the fragment gets no
 * field or method injection here.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CitySelectionFragment_MembersInjector implements MembersInjector<CitySelectionFragment> {
  @Override
  public void injectMembers(CitySelectionFragment instance) {
  }
}
