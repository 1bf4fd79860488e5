/*
 * Member injector for DefaultCityFragment; injectMembers sets nothing, so the fragment gets no
 * field or method injection here.
 */
package ru.jalsania.stolichki.ui.city.default_user_city;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DefaultCityFragment_MembersInjector implements MembersInjector<DefaultCityFragment> {
  @Override
  public void injectMembers(DefaultCityFragment instance) {
  }
}
