/*
 * Dagger members injector for CodeNewFragment whose injectMembers has an empty body, so injecting
 * a fragment sets none of its fields.
 */
package ru.jalsania.stolichki.ui.auth.code;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CodeNewFragment_MembersInjector implements MembersInjector<CodeNewFragment> {
  @Override
  public void injectMembers(CodeNewFragment instance) {
  }
}
