/*
 * A parcelable article block with a respondent's image, name, profession and text content.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RespondentChankVO(
    val image: String,
    val name: String,
    val profession: String,
    val content: String
) : Parcelable, ArticleChanks()
