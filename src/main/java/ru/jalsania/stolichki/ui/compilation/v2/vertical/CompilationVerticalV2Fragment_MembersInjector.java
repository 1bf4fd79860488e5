/*
 * Members injector for CompilationVerticalV2Fragment; injectMembers has an empty body, so
 * injecting leaves the fragment's fields as they were.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CompilationVerticalV2Fragment_MembersInjector implements MembersInjector<CompilationVerticalV2Fragment> {
  @Override
  public void injectMembers(CompilationVerticalV2Fragment instance) {
  }

}
