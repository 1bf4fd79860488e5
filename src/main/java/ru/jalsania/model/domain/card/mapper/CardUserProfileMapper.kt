/*
 * Builds a fresh CardProfileModel from a profile item on each call and replaces missing strings
 * with empty ones. Values go through the model's setters, so its profile VO is filled at the same
 * time.
 */
package ru.jalsania.model.domain.card.mapper

import javax.inject.Singleton

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.card.item.CardUserProfileItem
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.domain.card.model.CardUserProfileVO
import ru.jalsania.model.validator.EmailValidator
import ru.jalsania.model.validator.NameValidator

@Singleton
class CardUserProfileMapper(
    private val emailValidator: EmailValidator,
    private val nameValidator: NameValidator,
) : BaseMapper<CardProfileModel<*>, CardUserProfileItem>() {

    override fun transform(item: CardUserProfileItem): CardProfileModel<*> {
        val model = CardProfileModel<CardUserProfileVO>(emailValidator, nameValidator)
        with(model) {
            setUserName(item.userName ?: "")
            setSecondName(item.secondName ?: "")
            setSurname(item.surname ?: "")
            // gender has no syncing setter, so it is copied into profile by hand. cityName is set
            // only on the model and reaches profile on a later updateProfile.
            gender = item.gender
            profile.gender = gender
            setEmail(item.email ?: "")
            setBirthday(item.birthday)
            setCityId(item.cityId.toLong())
            cityName = item.cityName ?: ""
        }

        return model
    }
}
