/*
 * Dagger members injector for SyncPharmaciesWorker. Its injectMembers assigns no fields and leaves
 * the instance unchanged.
 */
package ru.jalsania.stolichki.domain.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncPharmaciesWorker_MembersInjector implements MembersInjector<SyncPharmaciesWorker> {
  @Override
  public void injectMembers(SyncPharmaciesWorker instance) {
  }
}
