/*
 * Returns a brand-new SortingSelectable from each get() call; it needs no dependencies, so there
 * are no fields or constructor arguments.
 */
package ru.jalsania.stolichki.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortingSelectable_Factory implements Factory<SortingSelectable> {
  @Override
  public final SortingSelectable get() {
    return new SortingSelectable();
  }

  public static final class InstanceHolder {
  }
}
