/*
 * Member injector for CosmeticBannerFragment that has no members to set.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CosmeticBannerFragment_MembersInjector implements MembersInjector<CosmeticBannerFragment> {
  // The empty body leaves the instance unchanged, and it does not throw when given null.
  @Override
  public void injectMembers(CosmeticBannerFragment instance) {
    // Nothing to inject.
  }
}
