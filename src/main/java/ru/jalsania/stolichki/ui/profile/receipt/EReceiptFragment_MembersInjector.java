/*
 * Members injector for EReceiptFragment whose injectMembers body is empty, so the fragment passed
 * in is left unchanged.
 */
package ru.jalsania.stolichki.ui.profile.receipt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EReceiptFragment_MembersInjector implements MembersInjector<EReceiptFragment> {
  @Override
  public void injectMembers(EReceiptFragment instance) {
  }
}
