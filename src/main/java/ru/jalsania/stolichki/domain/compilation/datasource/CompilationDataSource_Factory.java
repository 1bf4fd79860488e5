/*
 * Dagger Factory for CompilationDataSource with no fields or dependencies; the component reaches
 * this binding only through get.
 */
package ru.jalsania.stolichki.domain.compilation.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompilationDataSource_Factory implements Factory<CompilationDataSource> {
  @Override
  public CompilationDataSource get() {
    throw null;
  }
}
