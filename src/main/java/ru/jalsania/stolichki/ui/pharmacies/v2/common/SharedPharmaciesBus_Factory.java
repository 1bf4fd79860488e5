/*
 * Dagger factory for SharedPharmaciesBus: get builds a new bus on every call, while create returns
 * one factory instance shared by all callers.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common;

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
    "KotlinInternalInJava"
})
public final class SharedPharmaciesBus_Factory implements Factory<SharedPharmaciesBus> {
  @Override
  public SharedPharmaciesBus get() {
    return new SharedPharmaciesBus();
  }

  public static SharedPharmaciesBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The holder class builds the shared factory only when create first touches it, relying on the
  // JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final SharedPharmaciesBus_Factory INSTANCE = new SharedPharmaciesBus_Factory();
  }
}
