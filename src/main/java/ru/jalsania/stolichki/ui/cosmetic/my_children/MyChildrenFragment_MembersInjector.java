/*
 * Dagger MembersInjector for MyChildrenFragment; its injectMembers has an empty body, so the
 * fragment passed in is left exactly as it was.
 */
package ru.jalsania.stolichki.ui.cosmetic.my_children;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyChildrenFragment_MembersInjector implements MembersInjector<MyChildrenFragment> {
  @Override
  public void injectMembers(MyChildrenFragment instance) {
  }
}
