/*
 * Members injector for RankInfoFragment; injectMembers sets nothing on the instance it is given.
 */
package ru.jalsania.stolichki.ui.profile.rank;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RankInfoFragment_MembersInjector implements MembersInjector<RankInfoFragment> {
  @Override
  public void injectMembers(RankInfoFragment instance) {
  }
}
