/*
 * A parcelable tag with empty defaults and a mutable selection flag.
 */
package ru.jalsania.clubs.domain.tag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagVO(
    val id: Int = 0,
    val name: String = "",
    val slug: String = "",
    var isSelected: Boolean = false,
) : Parcelable
