/*
 * Dagger members injector for ExpirationOrderFragment; injectMembers leaves the passed instance
 * unchanged, so calling it has no effect.
 */
package ru.jalsania.stolichki.ui.order.extend_order;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExpirationOrderFragment_MembersInjector implements MembersInjector<ExpirationOrderFragment> {
  @Override
  public void injectMembers(ExpirationOrderFragment instance) {
    // No members to inject.
  }
}
