/*
 * Dagger Factory for RankViewFactory: get makes a new RankViewFactory on each call, while create
 * returns one shared instance of this factory.
 */
package ru.jalsania.stolichki.ui.profile.rank.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankViewFactory_Factory implements Factory<RankViewFactory> {
  @Override
  public RankViewFactory get() {
    return new RankViewFactory();
  }

  public static RankViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Holder class delays building INSTANCE until create first reads it, and JVM class
  // initialization ensures it is built only once, even under concurrent calls.
  public static final class InstanceHolder {
    public static final RankViewFactory_Factory INSTANCE = new RankViewFactory_Factory();
  }
}
