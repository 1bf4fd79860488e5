/*
 * Dagger Factory supplying the CurrentActivityHolder binding; it stores the ApplicationModule it
 * is constructed with, but get() never reads it.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.base.activity.CurrentActivityHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCurrentActivityHolderFactory implements Factory<CurrentActivityHolder> {
  public final ApplicationModule applicationModule;

  public ApplicationModule_ProvideCurrentActivityHolderFactory(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  /**
   * Every call returns a brand-new holder, since this factory caches nothing between calls.
   */
  @Override
  public final CurrentActivityHolder get() {
    return new CurrentActivityHolder();
  }
}
