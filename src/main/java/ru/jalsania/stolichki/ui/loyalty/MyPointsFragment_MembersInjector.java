/*
 * Dagger members injector for MyPointsFragment. Its injectMembers does no work on the instance it
 * receives.
 */
package ru.jalsania.stolichki.ui.loyalty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class MyPointsFragment_MembersInjector implements MembersInjector<MyPointsFragment> {
  @Override
  public void injectMembers(MyPointsFragment instance) {
  }
}
