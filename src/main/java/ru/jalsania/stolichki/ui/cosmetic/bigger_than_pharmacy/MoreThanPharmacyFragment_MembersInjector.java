/*
 * Members injector for MoreThanPharmacyFragment; injectMembers has an empty body, so injection
 * sets no fields on the fragment.
 */
package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoreThanPharmacyFragment_MembersInjector implements MembersInjector<MoreThanPharmacyFragment> {

  @Override
  public void injectMembers(MoreThanPharmacyFragment instance) {
  }
}
