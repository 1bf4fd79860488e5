/*
 * Parcelable holder of the two email code timing values.
 */
package ru.jalsania.model.domain.email.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailCodeVO(
    val expiresIn: Long,
    val nextRequestIn: Long
): Parcelable
