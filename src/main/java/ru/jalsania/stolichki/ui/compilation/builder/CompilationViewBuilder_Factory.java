package ru.jalsania.stolichki.ui.compilation.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompilationViewBuilder_Factory implements Factory<CompilationViewBuilder> {
  // This factory never supplies an instance; every call fails.
  @Override
  public CompilationViewBuilder get() {
    throw null;
  }
}
