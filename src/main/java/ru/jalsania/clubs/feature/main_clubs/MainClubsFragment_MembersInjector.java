/*
 * Member injector for the main-clubs fragment whose injectMembers does nothing, so the fragment
 * gets no fields injected here.
 */
package ru.jalsania.clubs.feature.main_clubs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainClubsFragment_MembersInjector implements MembersInjector<MainClubsFragment> {
  @Override
  public void injectMembers(MainClubsFragment instance) {
  }
}
