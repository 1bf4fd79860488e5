/*
 * Members injector for PharmaciesProductFilterFragment; injectMembers has an empty body, so
 * injecting the fragment changes none of its fields.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductFilterFragment_MembersInjector
  implements MembersInjector<PharmaciesProductFilterFragment> {

  @Override
  public void injectMembers(PharmaciesProductFilterFragment instance) {
  }
}
