/*
 * Holds editable user profile state on top of CardProfileModel, adding consent flags, confirmation
 * flags and a phone number. The init block sets profile to a new UserProfileVO. updateProfile
 * later writes the base name fields, email, gender, formatted birthday and city name into that
 * same object, so fields the mapper set on it are kept. Validation checks only the email.
 */
package ru.jalsania.model.domain.profile.model

import android.text.TextUtils
import com.google.common.base.MoreObjects
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.validator.EmailValidator
import ru.jalsania.model.validator.NameValidator

class UserProfileModel(
    emailValidator: EmailValidator,
    nameValidator: NameValidator
) : CardProfileModel<UserProfileVO>(emailValidator, nameValidator) {

    var isEmailAdAgree: Boolean = false
    var isSmsAdAgree: Boolean = false
    var isPushAdAgree: Boolean = false
    var isPhoneConfirmed: Boolean = false
    var isEmailConfirmed: Boolean = false
    var phoneNumber: String = ""
    override fun updateProfile() {
        // Reuses the existing UserProfileVO so its consent and phone fields are kept; a new one is
        // created only when profile is null or of another type.
        val vo: UserProfileVO = profile as? UserProfileVO ?: UserProfileVO()
        vo.userName = userName
        vo.surname = surname
        vo.secondName = secondName
        vo.email = email
        vo.gender=gender
        vo.birthday = formatBirthday()
        vo.cityName=cityName
        profile = vo
    }

    override fun isValid(): Boolean {
        return isEmailValid
    }

    /**
     * An empty or null email counts as valid; otherwise the injected validator decides.
     */
    val isEmailValid: Boolean
        get() = TextUtils.isEmpty(email) || emailValidator.isValid(email)

    init {
        profile = UserProfileVO()
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("phoneNumber", phoneNumber)
            .add("isEmailAdAgree",isEmailAdAgree)
            .add("isSmsAdAgree",  isSmsAdAgree)
            .add("isPhoneConfirmed",isPhoneConfirmed)
            .add("isEmailConfirmed",isEmailConfirmed)
            .add("userName", userName)
            .add("userSurname", surname)
            .add("userSecondName", secondName)
            .add("email", email)
            .add("gender", gender.toString())
            .add("birthday", birthday)
            .add("cityId", cityId)
            .add("cityName", cityName)
            .add("isCardActivated", false)
            .toString()
    }
}
