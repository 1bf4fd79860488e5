package ru.jalsania.medkit.model.meds.vo.details

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.annotations.VOField

/**
 * This VO model represents expiration details for drug.
 *
 * @property date represents date of expiration.
 * @property highlight indicates if expiration should be highlighted to user.
 */
@Parcelize
class ExpirationDetailsVO(
        @VOField(name = "VOFields.ExpirationDetailsVO.Date")
        val date: Date? = null,
        val highlight: Boolean = false
) : Parcelable
