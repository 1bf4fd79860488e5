/*
 * Dagger members injector for ReminderSyncWorker whose injectMembers sets nothing, leaving the
 * instance unchanged.
 */
package ru.jalsania.medkit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReminderSyncWorker_MembersInjector implements MembersInjector<ReminderSyncWorker> {
  @Override
  public void injectMembers(final ReminderSyncWorker instance) {
  }
}
