/*
 * Dagger members injector for CommonBottomDialogFragment; injectMembers takes the fragment but
 * assigns no fields, so the instance is left as it was.
 */
package ru.jalsania.stolichki.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonBottomDialogFragment_MembersInjector implements MembersInjector<CommonBottomDialogFragment> {
  @Override
  public void injectMembers(CommonBottomDialogFragment instance) {
  }
}
