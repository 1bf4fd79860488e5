/*
 * Dagger Factory declared for PharmacyPromotionListDataSource; get takes no dependencies and never
 * yields an instance, since throw null raises a NullPointerException.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmacyPromotionListDataSource_Factory implements Factory<PharmacyPromotionListDataSource> {
  @Override
  public PharmacyPromotionListDataSource get() {
    throw null;
  }
}
