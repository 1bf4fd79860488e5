/*
 * Dagger members injector for SyncUserCardWorker whose injectMembers changes nothing, so when or
 * how often it is called does not matter.
 */
package ru.jalsania.stolichki.domain.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncUserCardWorker_MembersInjector implements MembersInjector<SyncUserCardWorker> {
  @Override
  public void injectMembers(SyncUserCardWorker instance) {
    // No members to inject.
  }
}
