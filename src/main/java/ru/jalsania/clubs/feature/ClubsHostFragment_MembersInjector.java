/*
 * Member injector for the clubs host fragment: injectMembers writes no fields, leaving the passed
 * fragment unchanged.
 */
package ru.jalsania.clubs.feature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClubsHostFragment_MembersInjector implements MembersInjector<ClubsHostFragment> {
  @Override
  public void injectMembers(ClubsHostFragment instance) {
  }
}
