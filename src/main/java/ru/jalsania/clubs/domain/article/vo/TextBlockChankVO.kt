/*
 * A parcelable article block of text content with a background colour string.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextBlockChankVO(
    val content: String,
    val backgroundColor: String
) : Parcelable, ArticleChanks()
