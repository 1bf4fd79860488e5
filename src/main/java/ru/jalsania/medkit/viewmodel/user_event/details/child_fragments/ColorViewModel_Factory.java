/*
 * Dagger Factory for ColorViewModel, which has no dependencies. get() returns a new view model on
 * each call, and create() returns one shared factory.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ColorViewModel_Factory implements Factory<ColorViewModel> {

  @Override
  public final ColorViewModel get() {
    return new ColorViewModel();
  }

  public static ColorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built when this holder class is first loaded, so the shared factory comes into
   * being on the first create() call.
   */
  public static final class InstanceHolder {
    public static final ColorViewModel_Factory INSTANCE = new ColorViewModel_Factory();
  }
}
