/*
 * Holds a user profile read from JSON by Gson and presents it as a CardUserProfileItem. Consent
 * and confirmation flags arrive as integers in the underscore-prefixed fields and are exposed as
 * booleans. City id and name are read through the nested City object rather than stored
 * separately.
 */
package ru.jalsania.model.data.poko.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.model.data.poko.pharmacy.City
import ru.jalsania.model.domain.card.item.CardUserProfileItem

/**
 * Every parameter has a default, and the contact fields are var, so the profile can be edited in
 * place. Gender defaults to GenderType.NONE, which is 2, and birthday defaults to the moment of
 * construction.
 */
class CardUserProfile(
    @Expose @SerializedName("user_id") override var id: Long = 0,
    @Expose @SerializedName("phone") override var phone: String = "",
    @Expose @SerializedName("email") override var email: String = "",
    @Expose @SerializedName("name") override var userName: String = "",
    @Expose @SerializedName("surname") override var surname: String = "",
    @Expose @SerializedName("patronymic") override var secondName: String = "",
    @Expose @SerializedName("gender") override var gender: Int = GenderType.NONE,
    @Expose @SerializedName("city") override var city: City = City(),
    @Expose @SerializedName("birthdate") override val birthday: Date = Date(),
    @Expose @SerializedName("email_agree") val _isEmailAdAgree: Int = 0,
    @Expose @SerializedName("sms_agree") val _isSmsAdAgree: Int = 0,
    @Expose @SerializedName("push_agree") val _isPushAdAgree: Int = 0,
    @Expose @SerializedName("phone_confirmed") val _isPhoneConfirmed: Int = 0,
    @Expose @SerializedName("email_confirmed") val _isEmailConfirmed: Int = 0,
) : CardUserProfileItem {

    /**
     * Each flag getter here and below treats only 1 as true, so 0 or any other number from the
     * server reads as false.
     */
    override val isEmailAdAgree: Boolean
        get() = _isEmailAdAgree == 1

    override val isSmsAdAgree: Boolean
        get() = _isSmsAdAgree == 1

    override val isPushAdAgree: Boolean
        get() = _isPushAdAgree == 1

    override val isPhoneConfirmed: Boolean
        get() = _isPhoneConfirmed == 1


    override val isEmailConfirmed: Boolean
        get() = _isEmailConfirmed == 1


    /**
     * Reads from the current city object, so reassigning city changes both cityId and cityName.
     */
    override val cityId: Int
        get() = city.id

    /**
     * A null city name becomes an empty string, so callers never get null from this property.
     */
    override val cityName: String
        get() = city.name.orEmpty()
}
