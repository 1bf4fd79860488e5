/*
 * Parcelable view of a stored email code request with parsed expiry and next-request dates.
 */
package ru.jalsania.model.domain.email.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class EmailCodeRequestVO(
    val id: Int,
    val email: String,
    val expireDate: Date,
    val nextRequestDate: Date
): Parcelable
