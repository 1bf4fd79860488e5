/*
 * Parcelable item contract exposing a read-only name and a checked flag.
 */
package ru.jalsania.stolichki.common.selectable.model

import android.os.Parcelable

interface ISelectable : Parcelable {

    val name: String
    val isChecked: Boolean

}
