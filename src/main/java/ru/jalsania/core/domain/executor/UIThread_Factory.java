/*
 * Factory for UIThread with no inputs: create returns one shared factory, and each get constructs
 * a fresh UIThread.
 */
package ru.jalsania.core.domain.executor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIThread_Factory implements Factory<UIThread> {
  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public UIThread get() {
    return new UIThread();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory exists only
   * once create has been called.
   */
  public static final class InstanceHolder {
    public static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
