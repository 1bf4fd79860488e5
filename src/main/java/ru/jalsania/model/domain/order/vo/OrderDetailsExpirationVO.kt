/*
 * Parcelable value that carries an isAllow flag, a nullable expiration date and an
 * OrderExpirationStatus, with @Parcelize generating the parcel code from these three properties.
 */
package ru.jalsania.model.domain.order.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.order.enums.OrderExpirationStatus

@Parcelize
data class OrderDetailsExpirationVO(
    val isAllow: Boolean,
    val expirationDate: Date?,
    val expirationStatus: OrderExpirationStatus,
) : Parcelable
