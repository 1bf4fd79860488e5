/*
 * Parcelable category holding a name and an id; as a plain class, it compares by reference.
 */
package ru.jalsania.model.domain.catalog.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductDetailsCategoryVO (override val name: String, val id: Long): Parcelable, ItemString {
    /**
     * Yields an empty name and an id of 0.
     */
    constructor(): this("", 0)
}
