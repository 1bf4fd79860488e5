/*
 * Dagger members injector for OrderFilterDialogFragment; injectMembers leaves the passed instance
 * as it is, so calling it has no effect.
 */
package ru.jalsania.stolichki.ui.order.list.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderFilterDialogFragment_MembersInjector implements MembersInjector<OrderFilterDialogFragment> {
  @Override
  public void injectMembers(OrderFilterDialogFragment instance) {
    // No members to inject.
  }
}
