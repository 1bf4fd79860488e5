/*
 * Dagger Factory that builds a PharmacySelectable and sets its subject; create returns a shared
 * factory, but each get still yields a new object.
 */
package ru.jalsania.stolichki.domain.pharmacy.selectable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmacySelectable_Factory implements Factory<PharmacySelectable> {
  @Override
  public PharmacySelectable get() {
    PharmacySelectable selectable = new PharmacySelectable();
    // PharmacySelectable declares no initializer, so subject stays null until set here; a
    // PublishSubject delivers only items emitted after a subscriber joins.
    selectable.subject = PublishSubject.create();
    return selectable;
  }

  public static PharmacySelectable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PharmacySelectable_Factory INSTANCE = new PharmacySelectable_Factory();
  }
}
