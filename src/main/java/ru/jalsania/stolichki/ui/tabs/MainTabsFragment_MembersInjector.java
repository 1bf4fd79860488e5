/*
 * Supplies the members injector for MainTabsFragment. injectMembers is empty, so the fragment gets
 * no fields from it.
 */
package ru.jalsania.stolichki.ui.tabs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  @Override
  public void injectMembers(MainTabsFragment instance) {
  }
}
