/*
 * Parcelable data class for one product image shown with an order.
 */
package ru.jalsania.model.domain.order.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderProductImageVO(
  val id: Long,
  val name: String,
  val imageUrl: String,
) : Parcelable
