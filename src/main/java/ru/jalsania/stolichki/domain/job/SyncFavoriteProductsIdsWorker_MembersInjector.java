/*
 * Dagger members injector for SyncFavoriteProductsIdsWorker; injectMembers leaves the worker
 * unchanged, so calling it any number of times has no effect.
 */
package ru.jalsania.stolichki.domain.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncFavoriteProductsIdsWorker_MembersInjector implements MembersInjector<SyncFavoriteProductsIdsWorker> {
  @Override
  public void injectMembers(SyncFavoriteProductsIdsWorker instance) {
    // No members to inject.
  }
}
