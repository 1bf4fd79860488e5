package ru.jalsania.model.domain.card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The card owner's profile as the edit screens hold it; birthday is kept as "dd.MM.yyyy".
 */
@Parcelize
open class CardUserProfileVO(
    var userName: String = "",
    var surname: String = "",
    var secondName: String = "",
    var email: String = "",
    var gender: Int = 2,
    var birthday: String = "",
    var cityName: String = "",
    var cityId: Long = 0,
    var isEmailAdAgree: Boolean = false,
    var isSmsAdAgree: Boolean = false
) : Parcelable
