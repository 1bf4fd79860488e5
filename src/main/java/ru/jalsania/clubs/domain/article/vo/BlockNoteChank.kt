/*
 * Holds a note block's text and background color as a parcelable ArticleChanks subtype.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockNoteChank(
    val content: String,
    val backgroundColor: String
) : ArticleChanks(), Parcelable
