package ru.jalsania.stolichki.ui.order.active;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector type bound to OrderActiveFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderActiveFragment_MembersInjector implements MembersInjector<OrderActiveFragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(OrderActiveFragment instance) {
  }
}
