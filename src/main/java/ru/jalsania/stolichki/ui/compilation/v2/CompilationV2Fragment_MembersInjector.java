/*
 * Dagger members injector for CompilationV2Fragment. Its injectMembers has an empty body, so it
 * leaves the fragment it receives unchanged.
 */
package ru.jalsania.stolichki.ui.compilation.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class CompilationV2Fragment_MembersInjector implements MembersInjector<CompilationV2Fragment> {
  @Override
  public void injectMembers(CompilationV2Fragment instance) {
  }
}
