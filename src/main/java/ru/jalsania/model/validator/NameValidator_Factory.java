/*
 * Dagger factory with no dependencies. get() builds a new NameValidator each time, and create()
 * returns one shared factory.
 */
package ru.jalsania.model.validator;

import dagger.internal.Factory;

public final class NameValidator_Factory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return new NameValidator();
  }

  public static NameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates this instance lazily and thread-safely when
     * InstanceHolder is first used.
     */
    public static final NameValidator_Factory INSTANCE = new NameValidator_Factory();
  }
}
