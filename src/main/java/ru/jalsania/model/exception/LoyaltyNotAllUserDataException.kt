/*
 * Exception carrying a card profile for handlers to read; it sets no message or cause.
 */
package ru.jalsania.model.exception

import ru.jalsania.model.domain.card.model.CardProfileModel

class LoyaltyNotAllUserDataException(
    val cardProfile: CardProfileModel<*>
): Exception()
