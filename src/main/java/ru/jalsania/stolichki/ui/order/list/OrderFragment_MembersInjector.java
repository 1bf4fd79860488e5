/*
 * Dagger members injector for OrderFragment whose injectMembers makes no change to the given
 * instance.
 */
package ru.jalsania.stolichki.ui.order.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {

  @Override
  public void injectMembers(OrderFragment instance) {
    // No members to inject.
  }
}
