/*
 * Dagger MembersInjector for VitaminMineralFragment; injectMembers has an empty body, so calling
 * it sets nothing on the fragment instance it receives.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VitaminMineralFragment_MembersInjector implements MembersInjector<VitaminMineralFragment> {
  @Override
  public void injectMembers(VitaminMineralFragment instance) {
  }
}
