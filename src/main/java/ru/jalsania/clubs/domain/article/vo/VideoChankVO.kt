/*
 * A parcelable article block holding a single video string.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoChankVO(
    val video: String
) : Parcelable, ArticleChanks()
