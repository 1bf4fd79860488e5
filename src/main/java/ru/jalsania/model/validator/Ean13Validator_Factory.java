/*
 * Dagger factory that returns a fresh Ean13Validator from each get() call. The validator takes no
 * constructor arguments, so the factory holds no providers.
 */
package ru.jalsania.model.validator;

import dagger.internal.Factory;

import java.util.regex.Pattern;

public final class Ean13Validator_Factory implements Factory<Ean13Validator> {
  @Override
  public Ean13Validator get() {
    Ean13Validator validator = new Ean13Validator();
    Pattern.compile("[0-9]{13}");
    return validator;
  }

  public static final class InstanceHolder {
  }
}
