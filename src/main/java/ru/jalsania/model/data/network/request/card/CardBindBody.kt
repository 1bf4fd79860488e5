/*
 * Holds the JSON body for binding a card, pairing its barcode and pin code with the holder's
 * profile fields; Gson serializes it by reflection.
 */
package ru.jalsania.model.data.network.request.card

import com.google.gson.annotations.SerializedName

/**
 * The private fields are read only by Gson, so the SerializedName keys, not the property names,
 * decide the JSON; omitted arguments send gender 2, city_id 1 and default 1.
 */
class CardBindBody(

    @SerializedName("barcode")
    private val code: String = "",

    @SerializedName("pincode")
    private val pinCode: String = "",

    @SerializedName("name")
    private val userName: String = "",

    @SerializedName("patronymic")
    private val secondUserName: String = "",

    @SerializedName("surname")
    private val userSurname: String = "",

    @SerializedName("gender")
    private val gender: Int = 2,

    @SerializedName("birthdate")
    private val birthday: String = "",

    @SerializedName("city_id")
    private val cityId: Int = 1,

    @SerializedName("email")
    private val email: String = "",

    @SerializedName("default")
    private val cardDefault: Int = 1

)
