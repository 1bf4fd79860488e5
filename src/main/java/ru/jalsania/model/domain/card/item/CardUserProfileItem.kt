/*
 * Read-only profile contract for a card holder: ad-consent flags per channel, email and phone
 * confirmation flags, names, contacts and city. Birthday and the city object may be null, while
 * cityId and cityName are always non-null.
 */
package ru.jalsania.model.domain.card.item

import java.util.Date

import ru.jalsania.model.domain.city.item.CityItem

interface CardUserProfileItem {
    val isEmailAdAgree: Boolean
    val isSmsAdAgree: Boolean
    val isPushAdAgree: Boolean
    val isEmailConfirmed: Boolean
    val isPhoneConfirmed: Boolean
    val secondName: String
    val surname: String
    val userName: String
    val gender: Int
    val birthday: Date?
    val cityId: Int
    val cityName: String
    val city: CityItem?
    val id: Long
    val phone: String
    val email: String
}
