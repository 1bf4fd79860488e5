/*
 * Dagger Factory for StartDateViewModel, which needs no dependencies. get() constructs a new view
 * model on each call, and create() returns one shared factory.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StartDateViewModel_Factory implements Factory<StartDateViewModel> {

  @Override
  public final StartDateViewModel get() {
    return new StartDateViewModel();
  }

  public static StartDateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built when this holder class is first loaded, so that happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final StartDateViewModel_Factory INSTANCE = new StartDateViewModel_Factory();
  }
}
