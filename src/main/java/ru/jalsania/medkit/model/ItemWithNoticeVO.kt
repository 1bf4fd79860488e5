/*
 * A parcelable value object contract that carries one mutable text notice.
 */
package ru.jalsania.medkit.model

import android.os.Parcelable

interface ItemWithNoticeVO : Parcelable {
    var notice: String
}
