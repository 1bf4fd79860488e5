/*
 * Holds editable profile fields for a card user, validates them and mirrors them into a
 * CardUserProfileVO. Each setX writes both the field and the matching profile field. gender and
 * cityName are not mirrored until updateProfile rebuilds the whole VO from the fields. Name and
 * email checks go through the injected validators.
 */
package ru.jalsania.model.domain.card.model

import java.util.Calendar
import java.util.Date

import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.model.validator.EmailValidator
import ru.jalsania.model.validator.NameValidator

open class CardProfileModel<T : CardUserProfileVO>(
    protected val emailValidator: EmailValidator,
    private val nameValidator: NameValidator
) {
    @JvmField
    var birthday: Date? = null
    @JvmField
    var cityId: Long = 0
    @JvmField
    var userName = ""
    @JvmField
    var surname = ""
    @JvmField
    var secondName = ""
    @JvmField
    var email = ""
    var gender = 2
    var cityName = ""

    var profile: CardUserProfileVO = CardUserProfileVO()
        protected set

    /**
     * True only when all three names and the email pass the validators, a birthday is set and
     * cityId is nonzero.
     */
    open fun isValid(): Boolean = userName.isValidName()
            && secondName.isValidName()
            && surname.isValidName()
            && email.isValidEmail()
            && birthday != null
            && cityId != 0L

    open fun updateProfile() {
        profile = CardUserProfileVO(
            userName = userName,
            surname = surname,
            secondName = secondName,
            email = email,
            gender = gender,
            birthday = formatBirthday(),
            cityName = cityName,
            cityId = cityId,
            false,
            false
        )
    }

    // Without a birthday, defaults to January 1st fifteen years ago
    fun getBirthdayCalendar(): Calendar = if (birthday == null || (birthday?.time ?: 0) <= 0) {
        // Besides null, a birthday at or before the epoch is treated as missing. Fields not set
        // here, such as the time of day, keep their current values.
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, 0)
            add(Calendar.YEAR, -15)
        }
    } else {
        Calendar.getInstance().apply {
            time = birthday!!
        }
    }

    /**
     * A null birthday formats as the current date, so setBirthday(null) writes today's date string
     * into profile.
     */
    fun formatBirthday(): String = DateStringUtils.getDateString(birthday ?: Date())

    fun setBirthday(value: Date?) {
        birthday = value
        profile.birthday = formatBirthday()
    }

    fun setCityId(value: Long) {
        cityId = value
        profile.cityId = value
    }

    fun setEmail(value: String) {
        email = value
        profile.email = value
    }

    fun setUserName(value: String) {
        userName = value
        profile.userName = value
    }

    fun setSecondName(value: String) {
        secondName = value
        profile.secondName = value
    }

    fun setSurname(value: String) {
        surname = value
        profile.surname = value
    }

    private fun String.isValidEmail(): Boolean = emailValidator.isValid(this)

    private fun String.isValidName(): Boolean = nameValidator.isValid(this)
}
