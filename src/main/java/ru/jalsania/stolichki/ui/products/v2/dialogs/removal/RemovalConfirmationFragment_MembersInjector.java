/*
 * Member injector for RemovalConfirmationFragment; injectMembers has an empty body, so it sets
 * nothing on the fragment passed in.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemovalConfirmationFragment_MembersInjector implements MembersInjector<RemovalConfirmationFragment> {
  @Override
  public void injectMembers(RemovalConfirmationFragment instance) {
  }
}
