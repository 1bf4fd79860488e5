/*
 * Parcelable pair of an image url and its selected flag.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductImageVO(val url: String,
                          val selected: Boolean) : Parcelable
