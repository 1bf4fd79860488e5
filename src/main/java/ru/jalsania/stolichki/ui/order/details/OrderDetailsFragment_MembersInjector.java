package ru.jalsania.stolichki.ui.order.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector type bound to OrderDetailsFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(OrderDetailsFragment instance) {
  }
}
