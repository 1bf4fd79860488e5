/*
 * Dagger factory with no dependencies. get() builds a new EmailValidator each time, and create()
 * returns one shared factory.
 */
package ru.jalsania.model.validator;

import dagger.internal.Factory;

public final class EmailValidator_Factory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return new EmailValidator();
  }

  public static EmailValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates this instance lazily and thread-safely when
     * InstanceHolder is first used.
     */
    public static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();
  }
}
