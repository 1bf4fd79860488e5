/*
 * Member injector for the clubs banner fragment: injectMembers writes no fields, so the fragment
 * it gets stays unchanged.
 */
package ru.jalsania.clubs.feature.clubs_banner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClubsBannerFragment_MembersInjector implements MembersInjector<ClubsBannerFragment> {
  @Override
  public void injectMembers(final ClubsBannerFragment instance) {
  }
}
