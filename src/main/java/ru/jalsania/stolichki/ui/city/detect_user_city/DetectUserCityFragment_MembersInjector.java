/*
 * Member injector for DetectUserCityFragment; injectMembers sets nothing, so the fragment gets no
 * field or method injection here.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetectUserCityFragment_MembersInjector implements MembersInjector<DetectUserCityFragment> {
  @Override
  public void injectMembers(DetectUserCityFragment instance) {
  }
}
