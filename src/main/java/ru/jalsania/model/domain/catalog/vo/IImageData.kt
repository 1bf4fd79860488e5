/*
 * Combines Parcelable with IBaseImageData and adds no members of its own.
 */
package ru.jalsania.model.domain.catalog.vo

import android.os.Parcelable

interface IImageData: Parcelable, IBaseImageData
