/*
 * A parcelable article block carrying an icon, text content and a background colour string.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteChank(
    val icon: String,
    val content: String,
    val backgroundColor: String
) : Parcelable, ArticleChanks()
