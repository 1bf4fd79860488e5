/*
 * Parcelable value holding a sent code, its send type and its expiresIn and nextRequestIn values.
 */
package ru.jalsania.model.domain.auth.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.auth.SendCodeType

@Parcelize
data class AuthCodeVO(
    @SendCodeType val type: String,
    val expiresIn: Int,
    val nextRequestIn: Int,
    val code: Int
) : Parcelable {

    companion object
}
