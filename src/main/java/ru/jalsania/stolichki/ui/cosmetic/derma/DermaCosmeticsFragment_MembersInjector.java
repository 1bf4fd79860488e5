/*
 * Members injector for DermaCosmeticsFragment; its empty injectMembers body means injection
 * changes no fields on the fragment.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DermaCosmeticsFragment_MembersInjector implements MembersInjector<DermaCosmeticsFragment> {

  @Override
  public void injectMembers(DermaCosmeticsFragment instance) {
  }
}
