/*
 * Dagger members injector for TutorialFragment; injectMembers leaves the instance untouched, so no
 * fields are set through this path.
 */
package ru.jalsania.stolichki.ui.auth.tutorial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  @Override
  public void injectMembers(TutorialFragment instance) {
  }
}
