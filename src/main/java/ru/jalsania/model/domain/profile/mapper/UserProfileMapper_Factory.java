/*
 * Builds a UserProfileMapper with a new EmailValidator and NameValidator on every get(). It takes
 * no providers.
 */
package ru.jalsania.model.domain.profile.mapper;

import dagger.internal.Factory;

import ru.jalsania.model.validator.EmailValidator;
import ru.jalsania.model.validator.NameValidator;

public final class UserProfileMapper_Factory implements Factory<UserProfileMapper> {
  @Override
  public UserProfileMapper get() {
    return new UserProfileMapper(new EmailValidator(), new NameValidator());
  }
}
