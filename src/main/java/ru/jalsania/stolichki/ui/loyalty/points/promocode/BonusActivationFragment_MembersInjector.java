/*
 * Dagger members injector for BonusActivationFragment; injectMembers sets no fields on the
 * fragment passed to it, so injecting through it changes nothing.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BonusActivationFragment_MembersInjector implements MembersInjector<BonusActivationFragment> {
  @Override
  public void injectMembers(BonusActivationFragment instance) {
  }
}
