/*
 * Supplies CompilationViewFactory objects for Dagger injection: create() hands out one shared
 * factory, and each get() on it builds a fresh CompilationViewFactory that needs no dependencies.
 */
package ru.jalsania.stolichki.ui.compilation.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompilationViewFactory_Factory implements Factory<CompilationViewFactory> {
  @Override
  public CompilationViewFactory get() {
    return new CompilationViewFactory();
  }

  public static CompilationViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this nested class on its first use, so INSTANCE is built once, lazily, on
   * the first create() call.
   */
  public static final class InstanceHolder {
    public static final CompilationViewFactory_Factory INSTANCE = new CompilationViewFactory_Factory();
  }
}
