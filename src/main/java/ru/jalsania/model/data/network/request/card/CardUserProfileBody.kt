/*
 * Holds the card holder's profile as a Gson JSON body, using the bind body's profile keys without
 * barcode, pin code or default.
 */
package ru.jalsania.model.data.network.request.card

import com.google.gson.annotations.SerializedName

/**
 * Unlike the bind body, cityId has no default, so every caller must supply it.
 */
class CardUserProfileBody(

    @SerializedName("name")
    val userName: String = "",

    @SerializedName("patronymic")
    val secondUserName: String = "",

    @SerializedName("surname")
    val userSurname: String = "",

    @SerializedName("gender")
    val gender: Int = 2,

    @SerializedName("birthdate")
    val birthday: String = "",

    @SerializedName("city_id")
    val cityId: Int,

    @SerializedName("email")
    val email: String = ""

)
