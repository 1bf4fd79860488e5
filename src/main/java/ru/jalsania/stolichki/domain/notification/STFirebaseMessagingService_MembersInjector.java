/*
 * Dagger MembersInjector for STFirebaseMessagingService; injectMembers has an empty body, so the
 * passed service receives no injected fields.
 */
package ru.jalsania.stolichki.domain.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class STFirebaseMessagingService_MembersInjector implements MembersInjector<STFirebaseMessagingService> {
  @Override
  public void injectMembers(STFirebaseMessagingService instance) {
  }
}
