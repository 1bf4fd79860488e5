/*
 * Dagger Factory for BaseToolbarSearchViewModel, which takes no dependencies. get() constructs a
 * fresh view model on every call, while create() returns one shared factory object.
 */
package ru.jalsania.medkit.viewmodel.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseToolbarSearchViewModel_Factory implements Factory<BaseToolbarSearchViewModel> {

  @Override
  public final BaseToolbarSearchViewModel get() {
    return new BaseToolbarSearchViewModel();
  }

  public static BaseToolbarSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded, which happens on the first create()
   * call. The JVM runs class initialization once per class loader, so every create() returns the
   * same object.
   */
  public static final class InstanceHolder {
    public static final BaseToolbarSearchViewModel_Factory INSTANCE = new BaseToolbarSearchViewModel_Factory();
  }
}
