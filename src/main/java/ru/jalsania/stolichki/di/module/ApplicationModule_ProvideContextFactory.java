/*
 * Dagger Factory for the Application type; it keeps no module reference and no providers, so get()
 * draws on no injected input.
 */
package ru.jalsania.stolichki.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideContextFactory implements Factory<Application> {
  @Override
  public final Application get() {
    throw null;
  }
}
