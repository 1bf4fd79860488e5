/*
 * Dagger factory that builds a new PharmacyJobManager on each get call. It shares itself through
 * create, which returns the holder's single lazily initialized INSTANCE.
 */
package ru.jalsania.stolichki.domain.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyJobManager_Factory implements Factory<PharmacyJobManager> {
  @Override
  public PharmacyJobManager get() {
    return new PharmacyJobManager();
  }

  public static PharmacyJobManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PharmacyJobManager_Factory INSTANCE = new PharmacyJobManager_Factory();
  }
}
