/*
 * Parcelable pharmacy for an order. isPreferred can change after creation, unlike the other
 * fields.
 */
package ru.jalsania.model.domain.order.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class OrderPharmacyVO(
  val pharmacyId: Long,
  val pharmacyName: String,
  val pharmacyAddress: String,
  var isPreferred: Boolean,
) : Parcelable
