/*
 * Builds a UserProfileModel from a CardUserProfileItem, passing the injected validators to the
 * model and copying each field across. The consent flags, phone number and confirmation flags are
 * written to both the model and its UserProfileVO, so the two start out holding the same values.
 */
package ru.jalsania.model.domain.profile.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.model.domain.card.item.CardUserProfileItem
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.domain.profile.model.UserProfileVO
import ru.jalsania.model.validator.EmailValidator
import ru.jalsania.model.validator.NameValidator

@Singleton
class UserProfileMapper @Inject constructor(
    mEmailValidator: EmailValidator,
    mNameValidator: NameValidator
) {

    private val emailValidator: EmailValidator = mEmailValidator
    private val nameValidator: NameValidator = mNameValidator

    fun toModel(item: CardUserProfileItem): UserProfileModel {
        val model = UserProfileModel(emailValidator, nameValidator)
        model.userName = item.userName
        model.secondName=item.secondName
        model.surname = item.surname
        model.gender=item.gender
        model.email = item.email
        model.birthday=item.birthday
        // The item's cityId is converted with toLong() before it is stored on the model.
        model.cityId=item.cityId.toLong()
        // A null cityName is stored as an empty string.
        model.cityName=item.cityName?:""
        model.isEmailAdAgree=item.isEmailAdAgree
        // The cast relies on the model's init block having already set profile to a UserProfileVO;
        // if profile held any other type, it would throw ClassCastException.
        val profile = model.profile as UserProfileVO
        profile.isEmailAd = model.isEmailAdAgree
        model.isSmsAdAgree=item.isSmsAdAgree
        profile.isSmsAd = model.isSmsAdAgree
        model.isPushAdAgree=item.isPushAdAgree
        profile.isPushAd = model.isPushAdAgree
        model.phoneNumber = item.phone
        profile.phoneNumber=item.phone
        model.isPhoneConfirmed=item.isPhoneConfirmed
        profile.isPhoneConfirmed = model.isPhoneConfirmed
        model.isEmailConfirmed = item.isEmailConfirmed
        profile.isEmailConfirmed = model.isEmailConfirmed
        return model
    }

}
