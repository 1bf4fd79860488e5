/*
 * Parcelable contract for objects that expose a single image URL string.
 */
package ru.jalsania.model.domain.catalog.vo

import android.os.Parcelable

interface IBaseImageData: Parcelable {
    val imageUrl: String
}
