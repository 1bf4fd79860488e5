/*
 * Declares a Dagger factory for an Integer binding, with no fields, no dependencies and no
 * constructor of its own.
 */
package ru.jalsania.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideDataBaseVersionFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    throw null;
  }
}
