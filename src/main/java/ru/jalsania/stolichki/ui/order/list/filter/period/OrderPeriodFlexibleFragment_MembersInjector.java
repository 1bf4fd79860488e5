/*
 * Dagger members injector for OrderPeriodFlexibleFragment; injectMembers leaves the given instance
 * untouched, so calling it has no effect.
 */
package ru.jalsania.stolichki.ui.order.list.filter.period;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderPeriodFlexibleFragment_MembersInjector implements MembersInjector<OrderPeriodFlexibleFragment> {
  @Override
  public void injectMembers(OrderPeriodFlexibleFragment instance) {
    // No members to inject.
  }
}
