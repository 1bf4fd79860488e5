package ru.jalsania.stolichki.ui.main.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for MainV2Fragment whose injectMembers has an empty body, so a call
 * leaves every field of the given fragment untouched.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainV2Fragment_MembersInjector implements MembersInjector<MainV2Fragment> {
  // The application component's MainV2FragmentSubcomponentImpl assigns the fields.
  @Override
  public void injectMembers(MainV2Fragment instance) {
  }
}
