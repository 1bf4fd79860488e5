/*
 * Holds one titled, colored list block of an article as a parcelable ArticleChanks subtype.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockListChank(
    val title: String,
    val color: String,
    val items: ArrayList<String>,
) : ArticleChanks(), Parcelable
