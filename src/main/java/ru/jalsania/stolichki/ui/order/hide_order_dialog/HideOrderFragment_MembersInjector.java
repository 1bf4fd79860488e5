/*
 * Dagger members injector for HideOrderFragment; injectMembers does nothing to the instance it
 * receives, so calling it has no effect.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HideOrderFragment_MembersInjector implements MembersInjector<HideOrderFragment> {
  @Override
  public void injectMembers(HideOrderFragment instance) {
    // No members to inject.
  }
}
