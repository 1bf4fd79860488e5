/*
 * Dagger Factory whose get builds a new ScanProductSelectable with its no-argument constructor on
 * every call; unlike the other selectable factories, it offers no create method.
 */
package ru.jalsania.stolichki.domain.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanProductSelectable_Factory implements Factory<ScanProductSelectable> {
  @Override
  public ScanProductSelectable get() {
    ScanProductSelectable selectable = new ScanProductSelectable();
    PublishSubject.create();
    return selectable;
  }

  public static final class InstanceHolder {
  }
}
