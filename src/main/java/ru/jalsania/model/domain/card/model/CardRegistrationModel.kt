/*
 * Mutable pair of card data and profile model, both null until set.
 */
package ru.jalsania.model.domain.card.model

class CardRegistrationModel {
    var card: CardModel? = null
    var profile: CardProfileModel<*>? = null
}
