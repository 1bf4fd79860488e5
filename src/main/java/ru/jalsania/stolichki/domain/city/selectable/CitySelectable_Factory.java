/*
 * Dagger factory that builds a new CitySelectable on every get call. The factory itself is shared
 * through create, which returns the single INSTANCE held by the nested holder class; the JVM
 * initializes that field when the holder is first used, so no locking is needed.
 */
package ru.jalsania.stolichki.domain.city.selectable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectable_Factory implements Factory<CitySelectable> {
  @Override
  public CitySelectable get() {
    CitySelectable selectable = new CitySelectable();
    PublishSubject.create();
    return selectable;
  }

  public static CitySelectable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CitySelectable_Factory INSTANCE = new CitySelectable_Factory();
  }
}
