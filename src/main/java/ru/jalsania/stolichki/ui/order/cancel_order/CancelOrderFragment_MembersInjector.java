package ru.jalsania.stolichki.ui.order.cancel_order;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector type bound to CancelOrderFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderFragment_MembersInjector implements MembersInjector<CancelOrderFragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(CancelOrderFragment instance) {
  }
}
