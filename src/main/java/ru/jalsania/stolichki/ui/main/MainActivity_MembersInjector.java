/*
 * Members injector for MainActivity whose injectMembers sets no fields, leaving the activity
 * unchanged.
 */
package ru.jalsania.stolichki.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
