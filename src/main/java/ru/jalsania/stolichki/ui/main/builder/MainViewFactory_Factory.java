/*
 * Supplies MainViewFactory objects through a single shared factory object that create() returns.
 */
package ru.jalsania.stolichki.ui.main.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class MainViewFactory_Factory implements Factory<MainViewFactory> {
  @Override
  public final MainViewFactory get() {
    // Nothing is cached here, so each get() call builds a separate MainViewFactory.
    return new MainViewFactory();
  }

  public static MainViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Lazy holder: INSTANCE is built the first time this nested class is used, normally on the first
  // create(), and the JVM runs that class initialization once and thread-safely.
  public static final class InstanceHolder {
    public static final MainViewFactory_Factory INSTANCE = new MainViewFactory_Factory();
  }
}
