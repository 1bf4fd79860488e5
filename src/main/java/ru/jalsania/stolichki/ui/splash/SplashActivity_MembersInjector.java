/*
 * Dagger members injector for SplashActivity; injectMembers holds no providers and leaves the
 * activity unchanged.
 */
package ru.jalsania.stolichki.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {
  }
}
