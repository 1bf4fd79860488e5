/*
 * Member injector for the club details fragment: injectMembers writes no fields, leaving the
 * fragment it is given unchanged.
 */
package ru.jalsania.clubs.feature.club_details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClubDetailsFragment_MembersInjector implements MembersInjector<ClubDetailsFragment> {
  @Override
  public void injectMembers(final ClubDetailsFragment instance) {
  }
}
