/*
 * Builds a CardUserProfileMapper with a fresh EmailValidator and NameValidator on each get(). It
 * takes no providers and keeps no shared factory instance.
 */
package ru.jalsania.model.domain.card.mapper;

import dagger.internal.Factory;

import ru.jalsania.model.validator.EmailValidator;
import ru.jalsania.model.validator.NameValidator;

public final class CardUserProfileMapper_Factory implements Factory<CardUserProfileMapper> {
  @Override
  public CardUserProfileMapper get() {
    return new CardUserProfileMapper(new EmailValidator(), new NameValidator());
  }
}
