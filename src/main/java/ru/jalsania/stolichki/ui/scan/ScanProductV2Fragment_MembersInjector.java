/*
 * MembersInjector for ScanProductV2Fragment; injectMembers has an empty body, so it writes no
 * fields and leaves the given fragment unchanged.
 */
package ru.jalsania.stolichki.ui.scan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
   "unchecked",
   "rawtypes",
   "KotlinInternal",
   "KotlinInternalInJava"
})
public final class ScanProductV2Fragment_MembersInjector implements MembersInjector<ScanProductV2Fragment> {
  @Override
  public void injectMembers(ScanProductV2Fragment instance) {
  }
}
